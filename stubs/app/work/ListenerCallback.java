// Stand-in for a media3 listener-callback interface that R8 merged into the lambda classes implementing it, under the
// invented name app.work.ListenerCallback; the code only implements it (its callbacks are the ones of
// app.work.ListenerEvent / ListenerConsumer).
package app.work;

public interface ListenerCallback {
}
