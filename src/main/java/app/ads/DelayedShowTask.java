/*
 * Blocks the thread that runs it for delaySec seconds, then calls InterstitialHelper.show(); an
 * interrupt only shortens the wait.
 */
package app.ads;

class DelayedShowTask implements Runnable {
    private final float  delaySec;
    DelayedShowTask(float delaySec) {
        this.delaySec = delaySec;
    }

    @Override
    public void run() {
        try {
            Thread.sleep((long)(delaySec*1000));
        } catch (Exception e) {
        }
        InterstitialHelper.show();
    }
}
