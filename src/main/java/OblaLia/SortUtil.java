package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

/**
 * Sorting of the lists shown to the user (product descriptions, instance names).
 */
public class SortUtil
{
	/**
	 * Returns a copy of the array sorted in the alphabetical order of the user's locale; null
	 * entries are left out. The argument is left unchanged. A null array gives an empty one.
	 */
	public static String[] SortIt(String[] items)
	{
		// Logs the input array on entry; a null array returns at once with an empty result, never
		// null.
		RAS.entry(RASLevel.DEBUG_MAX, (Object) items);
		if (items == null)
		{
			RAS.exit(RASLevel.DEBUG_MAX);
			return new String[0];
		}
		// empty slots (null) are left out, so every entry of the result is a string
		Vector kept = new Vector();
		for (int i = 0; i < items.length; i++)
		{
			if (items[i] != null)
				kept.addElement(items[i]);
		}
		// Sorting this copy leaves the caller's array as it was.
		String[] sorted = new String[kept.size()];
		kept.copyInto(sorted);
		// Compares in the default locale's order, which may find strings equal that String.equals
		// does not.
		final Collator collator = Collator.getInstance();
		Arrays.sort(sorted, new Comparator<String>()
		{
			public int compare(String a, String b)
			{
				int c = collator.compare(a, b);
				// strings the collator finds equal still get a fixed order
				return (c != 0) ? c : a.compareTo(b);
			}
		});
		RAS.exit(RASLevel.DEBUG_MAX, (Object) sorted);
		return sorted;
	}
}
