package backend;

/** Placeholder: endpoints not written yet. */
final class InsureRoutes {

    private InsureRoutes() {
    }

    static void register(BackendServer s) {
    }
}
