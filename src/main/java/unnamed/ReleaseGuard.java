package unnamed;

import android.support.annotation.NonNull;

/**
 * Guards a resource against being used after it has been released.
 */
public abstract class ReleaseGuard {
    /**
     * Fixed at compile time; while false, create() always returns a FlagGuard.
     */
    private static final boolean TRACKING = false;

    /**
     * Creates a new release guard.
     *
     * @return The release guard.
     */
    @NonNull
    public static ReleaseGuard create() {
        return (TRACKING ? new TrackingGuard() : new FlagGuard());
    }

    /**
     * Private, so only the nested subclasses below can extend this class and create() is the only
     * way to get a guard.
     */
    private ReleaseGuard() {
    }

    /**
     * Sets whether this guard has been released.
     */
    abstract void setReleased(boolean released);

    /**
     * Throws an
     * {@link IllegalStateException} if this guard has already been released.
     */
    public abstract void assertNotReleased();

    /**
     * Tracking guard implementation that uses a {@link Throwable}.
     */
    private static class TrackingGuard extends ReleaseGuard {
        /**
         * Null means not released; otherwise it records where setReleased(true) ran and becomes
         * the cause of the later exception.
         */
        private volatile RuntimeException releaseSite;

        @Override
        public void assertNotReleased() {
            if (releaseSite != null) {
                throw new IllegalStateException("Already released", releaseSite);
            }
        }

        @Override
        void setReleased(boolean released) {
            if (released) {
                releaseSite = new RuntimeException("Released");
            } else {
                releaseSite = null;
            }
        }
    }

    /**
     * Simple guard implementation that uses a {@code volatile boolean}.
     */
    private static class FlagGuard extends ReleaseGuard {
        /**
         * Volatile so a release on one thread is seen by checks on other threads.
         */
        private volatile boolean released;

        @Override
        public void assertNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }
    }
}
