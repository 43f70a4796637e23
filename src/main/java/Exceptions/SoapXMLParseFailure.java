/*
 * Signals an XML parse failure and can record the file name, line number and reason behind it.
 */
package Exceptions;

public class SoapXMLParseFailure extends Exception
{
  String fileName;
  int lineNum;
  String reason;
  
  public SoapXMLParseFailure()
  {
    super();
  }
  public SoapXMLParseFailure(String msg)
  {
    super(msg);
  }
  /**
   * Only this constructor sets the fields. The other two constructors leave the name and reason
   * null and the line number 0, and the superclass message joins the reason, file name and line.
   */
  public SoapXMLParseFailure(String fname, int line, String reason)
  {
      super(reason + "in file: " + fname + " on line: "+ Integer.toString(line)) ;
      this.fileName = fname;
      this.reason = reason;
      this.lineNum = line;
  }
  
  public String  getFileName()
  {
    return fileName;
  }
  
  public int     getLineNumber()
  {
    return lineNum;
  }
  
  public String   getReason()
  {
    return reason;
  }

}
