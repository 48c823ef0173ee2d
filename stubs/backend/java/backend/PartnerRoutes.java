package backend;

/** Placeholder: endpoints not written yet. */
final class PartnerRoutes {

    private PartnerRoutes() {
    }

    static void register(BackendServer s) {
    }
}
