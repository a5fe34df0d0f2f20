package standin;

/** The stand-in's direct-pay, news and media paths. */
final class DirectpayNewsRoutes {
    private DirectpayNewsRoutes() {
    }

    static void register(BackendStandIn standIn) {
    }
}
