package backend;

/** Placeholder: endpoints not written yet. */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(BackendServer s) {
    }
}
