package stubserver;

/** The scanned QR codes (homework/scanHomework). */
class ScanApi {

    static void register(StubServer server) {
        State state = server.state;
    }
}
