package backend;

/** Placeholder: endpoints not written yet. */
final class GroupRoutes {

    private GroupRoutes() {
    }

    static void register(BackendServer s) {
    }
}
