// Stands in for the app's backend (part of BackendServer): the endpoints of AI chat and AI companions: chat submit and streamed answers, sessions, companions.
package backend;

final class ChatEndpoints {
    private ChatEndpoints() {
    }

    static void register() {
    }
}
