package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import utilities.NLSConsoleInput;

/**
 * Console counterpart of the multi-instance dialog: lists the instances that the last discovery
 * of the component plug-in found (see InstallComponentPluginCall) and lets the user pick the
 * ones to create.
 */
public class MultiInstanceConsoleSelect
{
	/** Answer that selects every listed instance. */
	private static final String ALL = "a";

	private String candleHome;

	public MultiInstanceConsoleSelect(String candleHome)
	{
		RAS.entry(RASLevel.DEBUG_MID, candleHome);
		this.candleHome = candleHome;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Prints the discovered instances numbered from 1 and reads the user's choice: numbers
	 * separated by commas or blanks, "a" for all, or an empty line for none. A choice that is not
	 * valid is reported and asked for again.
	 * 
	 * @return the chosen instance names in list order; empty when nothing was found or chosen
	 * @throws IOException when the console cannot be read
	 */
	public Vector selectInstancesFromList() throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID);
		Vector found = readDiscoveredInstances();
		Vector selected = new Vector();
		// When nothing was found there is no prompt, and the same empty result comes back as for
		// an empty answer.
		if (found.isEmpty())
		{
			System.out.println(Messages.getString("KCIIN2507I"));
			RAS.exit(RASLevel.DEBUG_MID, selected);
			return selected;
		}

		System.out.println(Messages.getString("KCIIN2508I"));
		for (int i = 0; i < found.size(); i++)
			System.out.println("  " + (i + 1) + ") " + found.elementAt(i));

		for (;;)
		{
			System.out.println(Messages.getString("KCIIN2509I"));
			String answer = NLSConsoleInput.readLineAttempt().trim();
			RAS.traceText(RASLevel.DEBUG_MID, "Selection: " + answer);
			// An empty line means no selection, not a repeat of the question.
			if (answer.length() == 0)
				break;
			// "A" selects all as well.
			if (answer.equalsIgnoreCase(ALL))
			{
				selected.addAll(found);
				break;
			}
			// One bad token rejects the whole answer and the question is asked again. With 3
			// instances, "1, 3" picks the first and third, while "1 4" is asked again.
			boolean[] chosen = parseNumbers(answer, found.size());
			if (chosen == null)
			{
				Object[] args = { answer };
				System.out.println(MessageFormat.format(Messages.getString("KCIIN2510E"), args));
				continue;
			}
			// Walking by index keeps list order and drops repeats: "3,1,3" gives the first, then
			// the third.
			for (int i = 0; i < found.size(); i++)
				if (chosen[i])
					selected.addElement(found.elementAt(i));
			break;
		}
		RAS.exit(RASLevel.DEBUG_MID, selected);
		return selected;
	}

	/**
	 * Returns which of count entries the numbers in answer choose, or null when a token is not a
	 * number from 1 to count.
	 */
	private static boolean[] parseNumbers(String answer, int count)
	{
		boolean[] chosen = new boolean[count];
		// Runs of commas, blanks and tabs count as one separator. An answer of only commas has no
		// tokens, so it selects nothing and is not an error.
		StringTokenizer st = new StringTokenizer(answer, ", \t");
		while (st.hasMoreTokens())
		{
			int n;
			try
			{
				n = Integer.parseInt(st.nextToken());
			}
			catch (NumberFormatException e)
			{
				return null;
			}
			if (n < 1 || n > count)
				return null;
			chosen[n - 1] = true;
		}
		return chosen;
	}

	/**
	 * Reads the names of the discovered instances, without blank lines and repeats; none when
	 * the list does not exist.
	 */
	private Vector readDiscoveredInstances()
	{
		// The discovery list is read relative to candleHome.
		File list = new File(candleHome, InstallComponentPluginCall.DISCOVERY_LIST);
		RAS.entry(RASLevel.DEBUG_MID, list);
		Vector names = new Vector();
		if (list.isFile())
		{
			BufferedReader in = null;
			try
			{
				in = new BufferedReader(new FileReader(list));
				String line;
				while ((line = in.readLine()) != null)
				{
					line = line.trim();
					// A repeated name keeps the position of its first line.
					if (line.length() > 0 && !names.contains(line))
						names.addElement(line);
				}
			}
			catch (IOException e)
			{
				// On a read error the names read so far are still returned.
				RAS.exception(e, "Unable to read " + list.getPath());
			}
			finally
			{
				if (in != null)
				{
					try
					{
						in.close();
					}
					catch (IOException e)
					{
						RAS.exception(e);
					}
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, names);
		return names;
	}
}
