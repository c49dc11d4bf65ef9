// Stands in for the app's backend (part of BackendServer): the endpoints of photo effects: categories, examples, photo-effect tasks.
package backend;

final class PhotoEffectEndpoints {
    private PhotoEffectEndpoints() {
    }

    static void register() {
    }
}
