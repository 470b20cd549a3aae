/*
 * Stand-in for the runtime library cn.zg.graph.libs, which can't be had. Written from the calls
 * that this project's clips make (see README, stubs/), with only the members that they use.
 */
package cn.zg.graph.libs;

import java.util.Calendar;
import java.util.Locale;

/** Fields of the current local date and time, as the clocks' frames want them. */
public class zTimer {

	/**
	 * 0 the weekday (0 Sunday to 6 Saturday); 1 to 16 the digits of yyyyMMddHHhhmmss: year, month,
	 * day, hour of the day (0-23), hour on a 12-hour clock, minute, second.
	 */
	public static int getByFrame(int index) {
		Calendar c = Calendar.getInstance();
		if (index == 0)
			return c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		int hour12 = c.get(Calendar.HOUR) == 0 ? 12 : c.get(Calendar.HOUR);
		String digits = String.format(Locale.US, "%04d%02d%02d%02d%02d%02d%02d", c.get(Calendar.YEAR),
				c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),
				hour12, c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
		return digits.charAt(index - 1) - '0';
	}
}
