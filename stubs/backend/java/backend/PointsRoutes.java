package backend;

/** Placeholder: endpoints not written yet. */
final class PointsRoutes {

    private PointsRoutes() {
    }

    static void register(BackendServer s) {
    }
}
