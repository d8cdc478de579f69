package stubserver;

/** Feedback (feedbackM/*). */
class FeedbackApi {

    static void register(StubServer server) {
        State state = server.state;
    }
}
