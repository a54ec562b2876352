package app.checks;

import x8.b_2;

public abstract class Preconditions
{
	static final b_2 noOpLogger = new NoOpLogger();

	static final class NoOpLogger
	implements b_2
	{}

	/**
	 * Zero counts as invalid. The value comes back unchanged so a check can sit inside an
	 * assignment.
	 */
	public static int checkPositive(int value
	, String paramName)
	{
		if (value <= 0)
			{
				throw new IllegalArgumentException(paramName+" > 0 required but it was "+value);
			}
			return value;
	}
}
