package backend;

/** Placeholder: endpoints not written yet. */
final class JobRoutes {

    private JobRoutes() {
    }

    static void register(BackendServer s) {
    }
}
