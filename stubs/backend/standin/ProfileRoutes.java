package standin;

/** The stand-in's member, family and address paths. */
final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(BackendStandIn standIn) {
    }
}
