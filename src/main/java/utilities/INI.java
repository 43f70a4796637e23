package utilities;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * The INI class represents INI file content and provides interaction with
 * the backing content.
 *
 *
 */
public class INI {

	// we store all the sections in this list
	private LinkedList sections;

	/**
	 * constructor for an empty INI object, to populate it use the load() method
	 */
	public INI() {
	    RAS.entry( RASLevel.DEBUG_MAX);
		sections = new LinkedList();
		RAS.exit( RASLevel.DEBUG_MAX);
	}

	/**
	 * method which determines if the value exists
	 *
	 * @param sectionName
	 * @param key
	 * @return true if the value exists, otherwise false
	 */
	public boolean contains(String sectionName, String key ) {
	    RAS.entry( RASLevel.DEBUG_MAX, new Object[] { sectionName, key });
		// A key present with an empty value still counts as existing, because getValue returns ""
		// then.
		boolean exists = (getValue( sectionName, key ) != null);
		RAS.exit( RASLevel.DEBUG_MAX, exists);
		return exists;
	}

	/**
	 * gets the value from the indicated section
	 *
	 * @param sectionName
	 * @param key
	 * @return null if the value doesn't exist, otherwise it's a value
	 */
	public String getValue(String sectionName, String key) {
	    RAS.entry( RASLevel.DEBUG_MAX, new Object[] { sectionName, key });

		String value = null;
		Section section = getSection(sectionName);
		if (section != null)
			value = section.getValue(key);
		RAS.exit( RASLevel.DEBUG_MAX, value);
		return value;
	}

	/**
	 * puts the value into the indicated section
	 *
	 * @param sectionName
	 * @param key
	 * @param value
	 */
	public void putValue(String sectionName, String key, String value) {
	    RAS.entry( RASLevel.DEBUG_MAX, new Object[] { sectionName, key, value });
		Section section = getSection(sectionName);

		// A missing section is created and appended at the end, after every loaded section.
		if (section == null) {
			section = new Section(sectionName);
			sections.add(section);
		}

		section.putValue(key, value);
		RAS.exit( RASLevel.DEBUG_MAX);
	}

	/**
	 * remove retrieves the key's value and then removes the entire entry.
	 *
	 * @param sectionName
	 * @param key
	 * @return the value that was removed
	 */
	public String remove(String sectionName, String key) {
	    RAS.entry( RASLevel.DEBUG_MAX, new Object[] { sectionName, key });
		String retVal = null;
		Section section = getSection(sectionName);
		if (section != null) {
			retVal = section.remove(key);
		}
		RAS.exit( RASLevel.DEBUG_MAX, retVal);
		return retVal;
	}

	/**
	 * loads the ini file line by line from an InputStream.
	 *
	 * @param InputStream from which to load the contents
	 * @throws IOException
	 */
	public void load(InputStream in) throws IOException {
	    RAS.entry( RASLevel.DEBUG_MAX, in);

		BufferedReader sr = null;
		try {
			sr = new BufferedReader(new InputStreamReader(in));

			// create a non-named section to store all the lines that don't fall in a known section
			// all the lines at the start of a file are stored in this non-named section - in order to preserve the content
			// of the entire file. This is also used to store other comment/unidentified lines
			// IMPORTANT: if you write a new method that may modify a section, ensure that any entries in the non-named group are preserved
			String line = null;
			Section currentSection = null;
			// The unnamed section always comes first and holds lines before any header, so store()
			// writes them back in place.
			currentSection = new Section(); //creates a non-named section
			sections.addLast(currentSection);

			while ((line = sr.readLine()) != null) {

				// check to see if the line defines a new section
				if (line.matches("\\[.*\\]")) {
					// Duplicate section names create separate sections, but lookups return only
					// the first.
					String sectionName = line.substring(1, line.length() - 1)
							.trim();
					currentSection = new Section(sectionName);
					sections.addLast(currentSection);
				} else {
					// the line doesn't define a new section so add it the correct section
					currentSection.getLines().addLast(line);
				}
			}
		} finally {
			if (sr != null) {
				sr.close();
			}
            // The reader close here also closes the caller's stream.
            RAS.exit( RASLevel.DEBUG_MAX);
		}
	}

	/**
	 * Stores the lines from the ini file to the output stream
	 *
	 * @param OutStream
	 * @throws IOException
	 */
	public void store(OutputStream out) throws IOException {
	    RAS.entry( RASLevel.DEBUG_MAX, out);
		BufferedWriter sw = null;

		try {
			sw = new BufferedWriter(new OutputStreamWriter(out));

			for (int i = 0; i < sections.size(); i++) {
				Section section = (Section) sections.get(i);

				// The unnamed section has an empty name, so it is written without a header.
				if (section.getName().length() > 0) {
					sw.write("[" + section.getName() + "]" + "\n");
				}

				for (Iterator j = section.getLines().iterator(); j.hasNext();) {
					String line = (String) j.next();
					sw.write(line);
					// Lines always end in "\n" regardless of platform, and the caller's stream is
					// closed afterwards.
					sw.write("\n");
				}
			}

			sw.flush();
		} finally {
			if (sw != null) {
				sw.close();
			}
		    RAS.exit( RASLevel.DEBUG_MAX);
		}
	}

	/**
	 * finds and returns the Section object from the list by the name
	 *
	 * @param sectionName
	 * @return Section or null if not found
	 */
	private Section getSection(String sectionName) {
	    RAS.entry( RASLevel.DEBUG_MAX, sectionName);
		Section retVal = null;
		for (int i = 0; i < sections.size(); i++) {
			Section section = (Section) sections.get(i);
			// Section names match ignoring case, while keys inside a section match exactly.
			if (section.getName().equalsIgnoreCase(sectionName)) {
				retVal = section;
				break;
			}
		}
		RAS.exit( RASLevel.DEBUG_MAX, retVal);
		return retVal;
	}

	/**
	 * The Section class represents a grouping of lines from the ini file. Each section
	 * is identified by a name and contains a list of strings.
	 *
	 */
	private class Section {

		// name used to identify a section, not be confused with sectionName which is used to identify a key's section
		private String name;

		// the lines in the section
		private LinkedList lines;

		/**
		 * default constructor, creates a section with a blank name and
		 * a new list for the lines
		 */
		@SuppressWarnings("unused")
		public Section() {
			this("");
		    RAS.entry( RASLevel.DEBUG_MAX);
		    RAS.exit( RASLevel.DEBUG_MAX);
		}

		/**
		 * creates a new section with a specified name and a new list
		 * for the lines
		 *
		 * @param aName
		 */
		public Section(String aName) {
			this(aName, new LinkedList());
		    RAS.entry( RASLevel.DEBUG_MAX);
		    RAS.exit( RASLevel.DEBUG_MAX);
		}

		/**
		 * creates a new section with a specified name and a specified
		 * list of lines.
		 *
		 * @param aName
		 * @param aLines
		 */
		@SuppressWarnings("unchecked")
		public Section(String aName, LinkedList aLines) {
		    RAS.entry( RASLevel.DEBUG_MAX);
			name = aName;
			lines = aLines;
		    RAS.exit( RASLevel.DEBUG_MAX);
		}

		/**
		 * returns the value of the name that identifies a section
		 *
		 * @return String
		 */
		public String getName() {
		    RAS.entry( RASLevel.DEBUG_MAX);
			RAS.exit( RASLevel.DEBUG_MAX, name);
			return this.name;
		}

		/**
		 * sets the name of a section
		 *
		 * @param name
		 */
		public void setName(String name) {
		    RAS.entry( RASLevel.DEBUG_MAX, name);
			this.name = name;
		    RAS.exit( RASLevel.DEBUG_MAX);
		}

		/**
		 * returns the lines from a section
		 *
		 * @return LinkedList of lines
		 */
		@SuppressWarnings("unchecked")
		public LinkedList getLines() {
		    RAS.entry( RASLevel.DEBUG_MAX);
			RAS.exit( RASLevel.DEBUG_MAX, lines);
			return lines;
		}

		/**
		 * sets the lines for a section
		 *
		 * @param lines
		 */
		@SuppressWarnings("unchecked")
		public void setLines(LinkedList lines) {
		    RAS.entry( RASLevel.DEBUG_MAX, lines);
			this.lines = lines;
		    RAS.exit( RASLevel.DEBUG_MAX);
		}

		/**
		 * retrieves the key's value from the section
		 *
		 * We are looking for Key=Value entries in the lines of the section
		 *
		 * @param key
		 * @return String
		 */
		public String getValue(String key) {
		    RAS.entry( RASLevel.DEBUG_MAX, key);
			String retVal = null;
			for (Iterator i = lines.iterator(); i.hasNext();) {
				String line = (String) i.next();

				//check to see if we found a key
				int j = line.indexOf("=");
				// The key is the trimmed text before the first '=', and the first matching line
				// wins.
				if (j != -1
						&& line.substring(0, j).trim().equals(
								key)) {
					// The value keeps any further '=' characters, e.g. "a=b=c" gives "b=c".
					retVal = line.substring(j + 1, line.length()).trim();
					break;
				}
			}
			RAS.exit( RASLevel.DEBUG_MAX, retVal);
			return retVal;
     }

     /**
     * puts a new key/value into the section
     *
     * @param key
     * @param value
     */
	 @SuppressWarnings("unchecked")
	public void putValue(String key, String value) {
		    RAS.entry( RASLevel.DEBUG_MAX, new Object[] { key, value});

			//check to see if we have a key already
		 if (getValue(key) != null) {
			 replaceValue(key, value);
		 } else {
			 // New keys go at the end of the section, after any comments already there.
			 lines.addLast(key + "=" + value);
		 }
		 RAS.exit( RASLevel.DEBUG_MAX);
	 }

	 /**
	  * replaces a value for a given key by first removing the line and then
	  * inserting the replacement value in the same location
	  *
	  * @param key
	  * @param value
	  */
     private void replaceValue(String key, String value) {
		    RAS.entry( RASLevel.DEBUG_MAX, lines);

		    for (int i = 0; i < lines.size(); i++) {
					String line = (String) lines.get(i);

					//check to see if we found a key
					int j = line.indexOf("=");
					if (j != -1
							&& line.substring(0, j).trim().equals(
									key)) {
						// Removing then inserting at the same index keeps the entry's position;
						// spacing around '=' is normalised to key=value.
						lines.remove(i);
						lines.add(i, key + "=" + value);
						break;
					}
				}
		    RAS.exit( RASLevel.DEBUG_MAX);
     }

     /**
      * method used to remove a key=value entry from the section
      *
      * @param key
      * @return String representing the value that was removed
      */
     public String remove(String key) {
		    RAS.entry( RASLevel.DEBUG_MAX, key);
		    String retVal = null;
			for (int i = 0; i < lines.size(); i++) {
				String line = (String)lines.get(i);

				//check to see if we found a key
				int j = line.indexOf("=");
				if (j != -1
						&& line.substring(0, j).trim().equals(key)) {
                    retVal = line.substring(j + 1).trim();
                    lines.remove(i);
                    break;
				}
			}
		    RAS.exit( RASLevel.DEBUG_MAX, retVal);
		    return retVal;
     }

     /**
      * Compares the sections based on section names
      * (non-Javadoc)
      * @see java.lang.Object#equals(java.lang.Object)
      */
     public boolean equals(Object o) {
		    RAS.entry( RASLevel.DEBUG_MAX, o);
		    boolean isEquals = false;
			if (o instanceof Section) {
				Section other = (Section) o;
				// Equality ignores case, but hashCode does not, so two equal sections can hash
				// differently.
				isEquals = name.equalsIgnoreCase(other.name);
			}
		    RAS.exit( RASLevel.DEBUG_MAX, isEquals);
		    return isEquals;
     }

     /**
      * returns a hashcode value for the name field of this section
      * @see java.lang.Object#hashCode()
      */
     public int hashCode() {
         return name.hashCode();
     }
	}
}
