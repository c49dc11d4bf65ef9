// Stands in for the app's backend (part of BackendServer): the endpoints of AI drawing: gallery samples, drawing configurations, drawing tasks.
package backend;

final class DrawEndpoints {
    private DrawEndpoints() {
    }

    static void register() {
    }
}
