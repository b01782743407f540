/*
 * Stand-in for the search server: one remote function. It gets the inputs in wire order (see stubs/wire.txt) and
 * returns the outputs in wire order; a failure throws Failure, whose rc goes back negative and whose text error_get
 * returns. Both front ends, socket and SOAP, call the same handlers.
 */
package standin;

public interface Handler {

    /** Inputs: S String, I and N Integer, B byte[], IA int[], SA String[], BA and B* byte[][]. */
    Object[] call(Session s, Object[] in) throws Failure;

    /** A failing call: a negative rc and the text that error_get returns. */
    class Failure extends Exception {
        public final int rc;

        public Failure(int rc, String text) {
            super(text);
            this.rc = rc;
        }
    }
}
