package standin;

/** The stand-in's hospital, drug-history, service-rate and equipment paths. */
final class SearchRoutes {
    private SearchRoutes() {
    }

    static void register(BackendStandIn standIn) {
    }
}
