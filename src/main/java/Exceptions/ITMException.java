/*
 * Defines a checked exception that carries a message id, format parameters, a nested throwable and
 * an int return code. Its three message methods build text from the runtime class name, the
 * message looked up by id (formatted with the parameters through ICU MessageFormat when they are
 * non-null) and the nested throwable's toString. The printStackTrace overloads print this
 * exception's trace, then the nested one's, then a RemoteException's detail. Setters let callers
 * change every field after construction, and each message is rebuilt from the current values on
 * every call.
 */
package Exceptions;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.rmi.RemoteException;

/**
 * Base exception for all product-related exception, including nested exception. 
 *
 */
public class ITMException extends Exception
{

  /**
   * Fixed serial version, so deserialization does not rely on an id the compiler computes from the
   * class shape.
   */
  private static final long serialVersionUID = -1876272916963773183L;
  
  /**
   * nested exception
   */
  private Throwable   nestedException;
  
  /**
   * exception message ID
   */
  private String      messageId;
  
  /**
   * exception message parameters
   */
  private Object[]    messageParams;
  
  /**
   * return code
   */
  private int returnCode = 0;

  /**
   * Default constructor
   */
  public ITMException()
  {
    super();
  }

  /**
   * ITMException constructor
   * @param nestedException nested exception
   * @param messageId exception message id
   * @param messageParams exception message parameters
   * @param returnCode return code
   */
  public ITMException(Throwable nestedException, String messageId, Object[] messageParams, int returnCode)
  {
    // The nested throwable is kept only in a field and is never passed to Throwable as its cause,
    // so the printStackTrace overrides print it explicitly.
    super();

    // The return code is boxed so that all four arguments can go into one Object array for the RAS
    // entry trace.
    Object[] parms = { nestedException, messageId, messageParams, new Integer(returnCode) };
    RAS.entry(RASLevel.DEBUG_MID, parms);
    this.nestedException = nestedException;
    this.messageId = messageId;
    this.messageParams = messageParams;

    // Left at its default of 0 when the no-argument constructor is used.
    this.returnCode = returnCode;
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * get nested exception
   * @return
   */
  public Throwable getNestedException()
  {
    return nestedException;
  }

  /**
   * set nested exception
   * @param nestedException
   */
  public void setNestedException(Throwable nestedException)
  {
    this.nestedException = nestedException;
  }

  /**
   * get message ID
   * @return
   */
  public String getMessageId()
  {
    return messageId;
  }

  /**
   * set message ID
   * @param messageId
   */
  public void setMessageId(String messageId)
  {
    this.messageId = messageId;
  }

  /**
   * get message parameter
   * @return
   */
  public Object[] getMessageParams()
  {
    return messageParams;
  }

  /**
   * set message parameter
   * @param messageParams
   */
  public void setMessageParams(Object[] messageParams)
  {
    this.messageParams = messageParams;
  }

  /**
   * get return code
   * @return
   */
  public int getReturnCode()
  {
    return returnCode;
  }

  /**
   * set return code
   * @param returnCode
   */
  public void setReturnCode(int returnCode)
  {
    this.returnCode = returnCode;
  }

  /**
   * Prints this exception's trace, then the nested one's, then a RemoteException's detail, each as
   * a separate trace.
   */
  @Override
  public void printStackTrace()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    super.printStackTrace();
    if (nestedException != null)
    {
      nestedException.printStackTrace();
      // RemoteException exposes its wrapped exception through the public detail field, and that
      // exception is printed too when it is non-null.
      if (nestedException instanceof RemoteException)
      {
        RemoteException remoteException = (RemoteException)nestedException;
        if (remoteException.detail != null)
        {
          remoteException.detail.printStackTrace();
        }
      }
    }
    RAS.exit(RASLevel.DEBUG_MID);

  }

  /**
   * Writes the same three traces as printStackTrace(), in the same order, to the given writer.
   */
  @Override
  public void printStackTrace(PrintWriter s)
  {
    RAS.entry(RASLevel.DEBUG_MID);
    super.printStackTrace(s);
    if (nestedException != null)
    {       
      nestedException.printStackTrace(s);
      
      if (nestedException instanceof RemoteException)
      {
        RemoteException remoteException = (RemoteException)nestedException;
        if (remoteException.detail != null)
        {
          remoteException.detail.printStackTrace(s);
        }
      }
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Writes the same three traces as printStackTrace(), in the same order, to the given stream.
   */
  @Override
  public void printStackTrace(PrintStream s)
  {
    RAS.entry(RASLevel.DEBUG_MID);
    super.printStackTrace(s);
    if (nestedException != null)
    {
      nestedException.printStackTrace(s);
      
      if (nestedException instanceof RemoteException)
      {
        RemoteException remoteException = (RemoteException)nestedException;
        if (remoteException.detail != null)
        {
          remoteException.detail.printStackTrace(s);
        }
      }
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Produces "class name[ text][: nested]", where the text comes from Messages.getEnglishString;
   * for example a CandleHomeNotSet with no id and a nested IOException("disk") gives
   * "Exceptions.CandleHomeNotSet: java.io.IOException: disk".
   */
  @Override
  public String getMessage()
  {
    RAS.entry(RASLevel.DEBUG_MID);

    StringBuffer exceptionMessage = new StringBuffer();

    String translation = null;

    // getClass reports the runtime subclass, so each subclass's name leads its own message.
    exceptionMessage.append(getClass().getName());
    if (messageId != null)
    {
      // When the parameters are null, the looked-up string is used as it is and never goes through
      // MessageFormat, so its quote and brace patterns stay unprocessed.
      if (messageParams != null)
        translation = MessageFormat.format(Messages.getEnglishString(messageId), messageParams);
      else
        translation = Messages.getEnglishString(messageId);

      // A lookup that returns null adds neither the separating space nor any text.
      if (translation != null)
      {
        exceptionMessage.append(" ");
        exceptionMessage.append(translation);
      }
      System.out.println();
    }

    if (nestedException != null)
    {
      exceptionMessage.append(": ");
      exceptionMessage.append(nestedException.toString());
    }
    RAS.exit(RASLevel.DEBUG_MID, exceptionMessage.toString());
    return exceptionMessage.toString();
  }

  /**
   * Same layout as getMessage, but the text comes from Messages.getString instead of
   * Messages.getEnglishString.
   */
  @Override
  public String getLocalizedMessage()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    StringBuffer exceptionMessage = new StringBuffer();

    String translation = null;

    exceptionMessage.append(getClass().getName());
    if (messageId != null)
    {
      if (messageParams != null)
        translation = MessageFormat.format(Messages.getString(messageId), messageParams);
      else
        translation = Messages.getString(messageId);

      if (translation != null)
      {
        exceptionMessage.append(" ");
        exceptionMessage.append(translation);
      }
      System.out.println();
    }

    if (nestedException != null)
    {
      exceptionMessage.append(": ");
      exceptionMessage.append(nestedException.toString());
    }
    RAS.exit(RASLevel.DEBUG_MID, exceptionMessage.toString());
    return exceptionMessage.toString();

  }
    
  /**
   * Method that is used to get a message that can be used as part of a warning message.
   * This returns the localized exception message but omits the exception class name
   * @return
   */
  public String getUserMessage()
  {
    // Like getLocalizedMessage without the class name. With both messageId and nestedException
    // null it returns "", and with only a nested RuntimeException("x") it returns ":
    // java.lang.RuntimeException: x".
    RAS.entry(RASLevel.DEBUG_MID);
    StringBuffer exceptionMessage = new StringBuffer();

    String translation = null;
    if (messageId != null)
    {
      if (messageParams != null)
        translation = MessageFormat.format(Messages.getString(messageId), messageParams);
      else
        translation = Messages.getString(messageId);

      if (translation != null)
      {
         exceptionMessage.append(translation);
      }
    }

    if (nestedException != null)
    {
      exceptionMessage.append(": ");
      exceptionMessage.append(nestedException.toString());
    }
    RAS.exit(RASLevel.DEBUG_MID, exceptionMessage.toString());
    return exceptionMessage.toString();
  }
}
