package stubserver;

/** Practice (question/* of the practice screens, practice/insertPractice). */
class PracticeApi {

    static void register(StubServer server) {
        State state = server.state;
    }
}
