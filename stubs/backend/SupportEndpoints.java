// Stands in for the app's backend (part of BackendServer): the endpoints of feedback, search, customer service and upgrades.
package backend;

final class SupportEndpoints {
    private SupportEndpoints() {
    }

    static void register() {
    }
}
