// Stands in for the app's backend (part of BackendServer): the endpoints of AI writing: templates, writing tasks and their streamed articles.
package backend;

final class CreationEndpoints {
    private CreationEndpoints() {
    }

    static void register() {
    }
}
