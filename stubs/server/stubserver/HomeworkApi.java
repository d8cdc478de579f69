package stubserver;

/** Homework (homework/*). */
class HomeworkApi {

    static void register(StubServer server) {
        State state = server.state;
    }
}
