package stubserver;

/** The user center (appUser/*, grades, password, logout, third-party bindings). */
class UserApi {

    static void register(StubServer server) {
        State state = server.state;
    }
}
