package app.ads;

/**
 * The online listener: on return to the foreground it shows the ad of position "6", as the test
 * one does.
 */
class BackgroundLifecycleListener extends ForegroundLifecycleListener {
}
