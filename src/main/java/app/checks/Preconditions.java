/*
 * Holds a shared predicate that rejects every pair, and a positive-integer check.
 */
package app.checks;

import io.reactivex.rxjava3.functions.BiPredicate;

public abstract class Preconditions
{
	static final BiPredicate noOpLogger = new NoOpLogger();

	static final class NoOpLogger
	implements BiPredicate
	{
		@Override
		public boolean test(Object first, Object second)
		{
			return false;
		}
	}

	public static int checkPositive(int value
	, String paramName)
	{
		// Zero counts as invalid: checkPositive(0, "n") throws with "n > 0 required but it was 0".
		if (value <= 0)
			{
				throw new IllegalArgumentException(paramName+" > 0 required but it was "+value);
			}
			return value;
	}
}
