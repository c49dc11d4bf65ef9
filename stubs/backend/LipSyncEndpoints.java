// Stands in for the app's backend (part of BackendServer): the endpoints of lip-sync digital human: footage checks, faces, voices, lip-sync tasks.
package backend;

final class LipSyncEndpoints {
    private LipSyncEndpoints() {
    }

    static void register() {
    }
}
