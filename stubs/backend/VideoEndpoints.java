// Stands in for the app's backend (part of BackendServer): the endpoints of AI video: pictures to video, video scripts, text to video, lip-sync samples.
package backend;

final class VideoEndpoints {
    private VideoEndpoints() {
    }

    static void register() {
    }
}
