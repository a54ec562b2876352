/*
 * Closed result type: the private constructor allows only the nested Success and Failure, each
 * held as one shared instance.
 */
package state;

public abstract class Outcome {
    private Outcome() {
    }

    public static final class Success extends Outcome {
        public static final Success instance = new Success();

        private Success() {
        }
    }

    public static final class Failure extends Outcome {
        public static final Failure instance = new Failure();

        private Failure() {
        }
    }
}
