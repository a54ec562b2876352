/*
 * A selection of a TaskEvaluation is either the SelectionEmpty singleton or a SelectionChosen that
 * wraps one value. SelectionChosen compares by that value through p_2.b and reuses the value's own
 * hash. So it hashes exactly as the wrapped TaskEvaluation does.
 */
package app.taskdetail;

import d9.p_2;

import app.task.TaskEvaluation;

public interface SelectionState {
    public final class SelectionEmpty implements app.taskdetail.SelectionState {
        public static final app.taskdetail.SelectionState.SelectionEmpty instance = new app.taskdetail.SelectionState.SelectionEmpty();

        private SelectionEmpty() {
        }

        @Override
        public boolean equals(Object obj) {
            // Any SelectionEmpty is equal to this one, and the fixed hash below agrees with that.
            return this == obj || (obj instanceof app.taskdetail.SelectionState.SelectionEmpty);
        }

        @Override
        public int hashCode() {
            return 384399598;
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }

    public final class SelectionChosen implements app.taskdetail.SelectionState {

        private final TaskEvaluation value;

        public SelectionChosen(TaskEvaluation value) {
            // value goes through p_2.g before it is stored.
            p_2.g(value, "value");
            this.value = value;
        }

        public final TaskEvaluation getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof app.taskdetail.SelectionState.SelectionChosen)) {
                return false;
            }
            if (!p_2.b(this.value, ((app.taskdetail.SelectionState.SelectionChosen) obj).value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            // Prints as Selected(value=...), using the TaskEvaluation's own toString.
            return "Selected(value=" + this.value + ")";
        }
    }
}
