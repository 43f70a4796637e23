package utilities;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

/**
	Returns instantiated object referenced by a .java file.
*/
public class VersionObject
{
	private String fullPath = "";
	private String fullName = "";
	private String className = "";
	private String qualClassName = "";
	private String pathSep = "";
	private Class verClass = null;
	private Object verObj = null;

	/**
		Constructor
		(example: ("D:\rep_fcm\grape\source\exe\IKJMA5", "pkg1.java"))
		@param fp full path to the directory holding the .java file
		@param fn name of the .java file
	*/

	public VersionObject( String fp, String fn) {
		RAS.entry( RASLevel.DEBUG_MID,  fp, fn);

		fullPath = fp;
		fullName = fn;
		pathSep = File.separator;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
		The .java file must be compiled and classes found on the class path.
		The last directory of the path is used as the package name.
		@return success = true, failure = false
	*/

	public boolean canLoadClass() {
		RAS.entry( RASLevel.DEBUG_MID);

		String dir = "";
		int idx = 0;
		int len = 0;
		// The last path element becomes the package name, so the directory must be named after the
		// package.
		int i = fullPath.lastIndexOf(pathSep);
		if (i < 0) {
			RAS.exit( RASLevel.DEBUG_MID, false);
			return false;
		}
		dir = fullPath.substring(i+1);
		// Everything from the first dot on is dropped, so "pkg1.java" gives class name "pkg1".
		int j = fullName.indexOf((int)'.');
		if (j < 0) {
			className = fullName;
		} else {
			className = fullName.substring(0,j);
		}
		qualClassName = dir + "." + className;
		try {
			// The class must already be compiled and on the class path; nothing is compiled here.
			verClass = Class.forName(qualClassName);
		} catch ( ClassNotFoundException cnfe ) {
			RAS.exception(cnfe);
			System.out.println("\n Cannot find class " + cnfe);
			RAS.exit( RASLevel.DEBUG_MID, false);
			return false;
		}
		try {
			// The class needs an accessible no-argument constructor.
			verObj = verClass.newInstance();
		} catch (InstantiationException ie ) {
			RAS.exception(ie);
			System.out.println("\n Cannot create object " + ie);
			RAS.exit( RASLevel.DEBUG_MID, false);
			return false;
		} catch (IllegalAccessException iae ) {
			RAS.exception(iae);
			System.out.println("\n Cannot access object " + iae);
			RAS.exit( RASLevel.DEBUG_MID, false);
			return false;
		}

		RAS.exit( RASLevel.DEBUG_MID, true);
		return true;
	}

	/**
		To allow access of class procedures and/or methods
		@return fully qualified class name
	*/

	public String getClassName() {
		// Needs a successful canLoadClass first, otherwise verClass is null.
		return verClass.getName();
	}

	/**
		This determines the pkgName by looking for the version
		string in the class. The className in the .java statement.
			(ex: "package pkg1.pkgName_v100")
		The part of the class name after the first '.' and before
		the first 'V' is returned.
		@return pkgName, or an error string if no 'V' is found
	*/

	public String getPkgName() {
		RAS.entry( RASLevel.DEBUG_MID);

		String rawName = "";
		String cName = "";
		String pName = "";
		int i = 0;
		int pkgLen = 0;
		int nameLen = verClass.getName().length();
		String className = verClass.getName();
		// Only the first package element is removed; the rest, up to the first capital 'V', is
		// returned.
		int j = className.indexOf((int)'.');
		if (j < 0) {
			rawName = className;
		} else {
			try {
				rawName = className.substring(j+1,nameLen);
			} catch ( StringIndexOutOfBoundsException siobe ) {
				RAS.exception(siobe);
				RAS.exit( RASLevel.DEBUG_MID, "Error - index out of bounds");
				return "Error - index out of bounds";
			}
		}
		nameLen = rawName.length();
		// No 'V' gives -1, which makes substring throw and returns the error string instead of a
		// name.
		int k = rawName.indexOf((int)'V');
		try {
			pName = rawName.substring(0, k);
		} catch ( StringIndexOutOfBoundsException siobe ) {
			RAS.exception(siobe);
			RAS.exit( RASLevel.DEBUG_MID, "Error - index out of bounds");
			return "Error - index out of bounds";
		}
		RAS.exit(RASLevel.DEBUG_MID, pName );
		return pName;
	}

	/**
		Gets the release level from the version class.
		@return release level
	*/

	public int getRel() {
		int retVal = 0;

		retVal = getInt("rel");
		return retVal;
	}

	/**
		Gets the version level from the version class.
		@return version
	*/

	public int getVer() {
		int retVal = 0;

		retVal = getInt("ver");
		return retVal;
	}

	/**
		Uses introspection to access the appropriate method returning an int
		@param rv "rel" or "ver"
		@return named int value
	*/

	private int getInt(String rv) {
		RAS.entry( RASLevel.DEBUG_MID,  rv);

		int retVal = 0;
		Class [] parms = {};
		Method m = null;
		Object [] args = {};
		String methodName = "";

		// Any argument other than "rel" calls getVer.
		if (rv.equals("rel")) {
			methodName = "getRel";
		} else {   // assume ver
			methodName = "getVer";
		}
		try {
			// Negative results are error codes: -5 no such method, -6 security, -1 access, -2
			// argument, -3 thrown by the method, -4 null result or object.
			m = verClass.getMethod(methodName, parms);
		} catch (NoSuchMethodException nsme) {
			RAS.exception(nsme);
			RAS.exit( RASLevel.DEBUG_MID, new Integer(-5));
			return -5;
		} catch (SecurityException se) {
			RAS.exception(se);
			RAS.exit( RASLevel.DEBUG_MID, new Integer(-6));
			return -6;
		}
		try {
			// The method must return an Integer; another type throws ClassCastException, which is
			// not caught here.
			retVal = ((Integer)m.invoke(verObj, args)).intValue();
		} catch ( IllegalAccessException iae) {
			RAS.exception(iae);
			RAS.exit( RASLevel.DEBUG_MID, new Integer(-1));
			return -1;
		} catch ( IllegalArgumentException iare) {
			RAS.exception(iare);
			RAS.exit( RASLevel.DEBUG_MID, new Integer(-2));
			return -2;
		} catch ( InvocationTargetException ite) {
			RAS.exception(ite);
			RAS.exit( RASLevel.DEBUG_MID, new Integer(-3));
			return -3;
		} catch ( NullPointerException npe ) {
			RAS.exception(npe);
			RAS.exit( RASLevel.DEBUG_MID, new Integer(-4));
			return -4;
		}
		RAS.exit( RASLevel.DEBUG_MID, retVal);
		return retVal;
	}

	/**
		Gets the runArchs statement from the version class
		@return the runArchs statement(s) from the version class
	*/

	public Vector getRunArchs() {
		Vector retVal = new Vector(10,2);
		retVal = getVect("runArchs");
		// trimToSize only drops spare capacity; the contents are those getVect returned.
		retVal.trimToSize();
		return retVal;
	}

	/**
		Uses introspection to call getRunArchs or getPreReqs on the version object.
		@param aVect "runArchs" or "preReqs"
		@return a copy of the returned vector, or a vector holding "none" on failure
	*/

	private  Vector getVect(String aVect) {
		RAS.entry( RASLevel.DEBUG_MID,  aVect);

		Class [] parms = {};
		Method m = null;
		Object [] args = {};
		String methodName = "";
		Vector rVect = new Vector(10,2);

		// Any argument other than "runArchs" calls getPreReqs.
		if (aVect.equals("runArchs")) {
			methodName = "getRunArchs";
		} else {   // assume preReqs
			methodName = "getPreReqs";
		}
		try {
			m = verClass.getMethod(methodName, parms);
		} catch (NoSuchMethodException nsme) {
			RAS.exception(nsme);
			// On every failure the caller gets a vector whose first element is "none" rather than
			// null or an exception.
			rVect.insertElementAt("none", 0 );
			RAS.exit( RASLevel.DEBUG_MID, (Vector)rVect.clone());
			return (Vector)rVect.clone();
		} catch (SecurityException se) {
			RAS.exception(se);
			rVect.insertElementAt("none", 0 );
			RAS.exit( RASLevel.DEBUG_MID, (Vector)rVect.clone());
			return (Vector)rVect.clone();
		}
		try {
			// A null return from the method raises NullPointerException at trimToSize and yields
			// "none".
			rVect = (Vector)m.invoke(verObj, args);
			rVect.trimToSize();
			RAS.exit( RASLevel.DEBUG_MID, (Vector)rVect.clone());
			// The caller gets a clone, so changes to it do not reach the vector held by the
			// version object.
			return (Vector)rVect.clone();
		} catch ( IllegalAccessException iae) {
			RAS.exception(iae);
			rVect.insertElementAt("none", 0 );
			RAS.exit( RASLevel.DEBUG_MID, (Vector)rVect.clone());
			return (Vector)rVect.clone();
		} catch ( IllegalArgumentException iare) {
			RAS.exception(iare);
			rVect.insertElementAt("none", 0 );
			RAS.exit( RASLevel.DEBUG_MID, (Vector)rVect.clone());
			return (Vector)rVect.clone();
		} catch ( InvocationTargetException ite) {
			RAS.exception(ite);
			rVect.insertElementAt("none", 0 );
			RAS.exit( RASLevel.DEBUG_MID, (Vector)rVect.clone());
			return (Vector)rVect.clone();
		} catch ( NullPointerException npe ) {
			RAS.exception(npe);
			rVect = new Vector(10,2);
			rVect.insertElementAt("none", 0 );
			RAS.exit( RASLevel.DEBUG_MID, (Vector)rVect.clone());
			return (Vector)rVect.clone();
		}
	}
}
