package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * The questions of an answer (meta) file, which Utilities.ProcessEAMetaFile asks on the console
 * and saves back.
 * <p>
 * A meta file holds one question per line, "NAME|prompt|required|answer": the name of the
 * variable, the prompt text, Y when an answer is required (anything else means optional) and the
 * answer, empty until answered. Blank lines and lines starting with '#' are kept as they are.
 * Example: "KEA_HOST|Host name of the server|Y|".
 */
public class UtilsMeta
{
	/** Most questions a meta file may hold. */
	static final int MAX_QUESTIONS = 100;

	/** The meta file read by initPrompts and written by saveMeta. */
	static String meta_file = "";
	/**
	 * Names, Prompts, Required and Answers run in parallel, indexed by question number. Only
	 * entries below num_questions belong to the current file.
	 */
	static int num_questions = 0;
	private static String[] Names = new String[MAX_QUESTIONS];
	static String[] Prompts = new String[MAX_QUESTIONS];
	static boolean[] Required = new boolean[MAX_QUESTIONS];
	static String[] Answers = new String[MAX_QUESTIONS];

	/** Every line of the file; questions are replaced by their index into the arrays. */
	private static Vector lines = new Vector(MAX_QUESTIONS, 10);

	/**
	 * Reads the questions of mFile.
	 * 
	 * @return 0 when read, -1 when the file does not exist, -2 when it holds more than
	 *         MAX_QUESTIONS questions, -3 when it cannot be opened, -4 when it cannot be read or a
	 *         question line has fewer than three fields
	 */
	static int initPrompts(String mFile)
	{
		RAS.entry(RASLevel.DEBUG_MID, mFile);
		meta_file = mFile;
		num_questions = 0;
		// Clears what an earlier file left, so a second call does not add its lines to the first
		// file's.
		lines.removeAllElements();
		if (mFile == null || !new File(mFile).isFile())
		{
			RAS.exit(RASLevel.DEBUG_MID, -1);
			return -1;
		}
		BufferedReader in;
		try
		{
			in = new BufferedReader(new FileReader(mFile));
		}
		catch (FileNotFoundException e)
		{
			RAS.exception(e);
			RAS.exit(RASLevel.DEBUG_MID, -3);
			return -3;
		}
		int rc = 0;
		try
		{
			String line;
			// Reading stops at the first error, so rc keeps the code of the first bad line.
			while (rc == 0 && (line = in.readLine()) != null)
			{
				String t = line.trim();
				if (t.length() == 0 || t.startsWith("#"))
				{
					lines.addElement(line);
					continue;
				}
				// The limit -1 keeps trailing empty fields: "KEA_HOST|Host name of the server|Y|"
				// splits into four fields, the last one "".
				String[] f = t.split("\\|", -1);
				if (f.length < 3)
				{
					RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - incomplete question \"" + t + "\"");
					rc = -4;
				}
				else if (num_questions >= MAX_QUESTIONS)
				{
					rc = -2;
				}
				else
				{
					Names[num_questions] = f[0].trim();
					Prompts[num_questions] = f[1].trim();
					Required[num_questions] = f[2].trim().equalsIgnoreCase("Y");
					// The answer is not trimmed. A fifth or later field is dropped, and the text
					// after a '|' inside an answer is lost.
					Answers[num_questions] = (f.length > 3) ? f[3] : "";
					// Storing the index, not the text, lets saveMeta write the current answer in
					// the line's original place.
					lines.addElement(new Integer(num_questions));
					num_questions++;
				}
			}
		}
		catch (IOException e)
		{
			RAS.exception(e);
			rc = -4;
		}
		finally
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
		if (rc != 0)
			num_questions = 0;
		RAS.exit(RASLevel.DEBUG_MID, rc);
		return rc;
	}

	/**
	 * Writes the file read by initPrompts back with the current answers.
	 * 
	 * @return 0 when written, -3 when the file cannot be written
	 */
	static int saveMeta()
	{
		RAS.entry(RASLevel.DEBUG_MID, meta_file);
		try
		{
			PrintWriter out = new PrintWriter(new FileWriter(meta_file));
			for (int i = 0; i < lines.size(); i++)
			{
				Object o = lines.elementAt(i);
				if (o instanceof Integer)
				{
					int q = ((Integer) o).intValue();
					// A '|' in an answer would add a field when the file is read back, so it is
					// written as a space.
					String answer = (Answers[q] == null) ? "" : Answers[q].replace('|', ' ');
					// Any required flag other than Y is written back as N.
					out.println(Names[q] + "|" + Prompts[q] + "|" + (Required[q] ? "Y" : "N") + "|" + answer);
				}
				else
				{
					out.println((String) o);
				}
			}
			out.close();
			// PrintWriter does not throw on write errors; checkError is the only sign of a failed
			// write.
			if (out.checkError())
				throw new IOException("write error");
		}
		catch (IOException e)
		{
			RAS.exception(e, "Cannot write " + meta_file);
			RAS.exit(RASLevel.DEBUG_MID, -3);
			return -3;
		}
		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}
}
