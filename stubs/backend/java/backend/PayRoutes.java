package backend;

/** Placeholder: endpoints not written yet. */
final class PayRoutes {

    private PayRoutes() {
    }

    static void register(BackendServer s) {
    }
}
