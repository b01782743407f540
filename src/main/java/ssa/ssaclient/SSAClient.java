package ssa.ssaclient;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import ssa.ssautil.SSAEncodingException;
import ssa.ssautil.SSAException;
import ssa.ssautil.SSAInterruptedException;
import ssa.ssautil.SSASocketException;
import ssa.ssautil.Ssautil;

/**
 * Client connection to an SSA server.
 */
public class SSAClient implements EncTypeConstants {

    private static final String copyright =
            "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS "
                    + "THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS OF AN "
                    + "AGREEMENT WITH EXAMPLE SOFTWARE VENDOR, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS "
                    + "FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO "
                    + "LEGAL LIABILITY.";

    /**
     * Applied as the socket read timeout only during close; the socket is closed right after.
     */
    public static final int  BlockTime           = 10;     // Read timeout while waiting for a close acknowledgement (in milliseconds)
    /**
     * Size of both the input and the output buffer.
     */
    public static final int  BufferedStreamSize  = 65536;  // 64K

    protected DataInputStream  in;                               // The input stream from the server
    private BufferedOutputStream bufferedOutputStream;
    /**
     * Writes go into bufferedOutputStream and reach the socket only on flush; size() counts the
     * bytes since this wrapper was created.
     */
    protected DataOutputStream out;                       // The buffer output stream to the server, sent on FLUSH
    /**
     * Unbuffered and on the same socket stream, so its writeInt reaches the wire before the
     * buffered payload is flushed.
     */
    private DataOutputStream dataOutputStream;          // Used to write our length of out buffer
    private int              port = -1;                  // The remote port number this socket is connected to
    private Socket           socket; 
    private String           keyStorePath;
    private String           keyStorePassword;
    private String           trustStorePath;
    private String           trustStorePassword;
    private SSLSocketFactory sslSocketFactory;          // Built from the stores above at the first TLS attempt
    private String           address   = "";           // The name of the remote host this socket is connected to
    /**
     * Starts true so that connect is allowed exactly once per open connection.
     */
    private boolean          isClosed  = true;         // Has the client connection been terminated?

    /**
     * Also used when maxWaitTime is 0.
     */
    private static final int MAX_WAIT_TIME = 120000;  // wait 2 minutes
    private int              maxWaitTime;  // user defined wait time
 
 
    public SSAClient(String address, int port)
      throws SSAInterruptedException, SSASocketException {
      this(address, port, MAX_WAIT_TIME);
    }
    
	public SSAClient (String host, int port,
			String trustStorePath, String trustStorePassword,
			String keyStorePath, String keyStorePassword) 
		throws SSAInterruptedException, SSASocketException {
		this (host, port, MAX_WAIT_TIME, trustStorePath, trustStorePassword, keyStorePath, keyStorePassword);
    }


    
    public SSAClient(String address, int port, int maxWaitTime) 
     throws SSAInterruptedException, SSASocketException {
       this.maxWaitTime = maxWaitTime;
       // Establish connection
       connect(address, port);
    }

    // To support SSL/TLS authentication on server
 	public SSAClient(String host, int port,
			int maxWaitTime, String trustStorePath, String trustStorePassword,
			String keyStorePath, String keyStorePassword)  throws SSAInterruptedException, SSASocketException {
		this.maxWaitTime = maxWaitTime;
		this.trustStorePath = trustStorePath;
		this.trustStorePassword = trustStorePassword;
		this.keyStorePath = keyStorePath;
		this.keyStorePassword = keyStorePassword;
		// Establish connection
		connect(host, port);
	}

 	
    /**
     * Opens no connection; in, out and socket stay null until connect is called.
     */
    public SSAClient(int maxWaitTime) {
       this.maxWaitTime = maxWaitTime;
    }

    public SSAClient() {
       this(MAX_WAIT_TIME);
    }
 
    /**
     * Establishes a connection to the server.  If the
     * connection is refused, the method will keep trying for a limit of
     * attempts and times.
     *
     * @return The socket connection
     */
   private Socket establishSocket(String address, int port)
    throws SSAInterruptedException, SSASocketException {

      Socket serverConnection = null;           
      long then = System.currentTimeMillis();
      // A negative maxWaitTime fails the time check at once, so only one attempt is made.
      int howLongCanWeWaitFor = (0 == maxWaitTime)?SSAClient.MAX_WAIT_TIME:maxWaitTime;

      int i = 0;
      while (true)
      {
         try
         {
           serverConnection = createSocket(address, port);
           break;
         }
         catch (IOException e)
         {
            long now = System.currentTimeMillis();
            // Retries stop at whichever limit comes first. With fast refusals, 1000 retries of at
            // least 2 ms end after roughly 2 s or more, long before the 120000 ms default.
            if (i < 1000 && now - then < howLongCanWeWaitFor) {
               try {
                  Thread.sleep(2);
                  i++;
                  continue;
               }
               catch (InterruptedException ie) { 
                  throw new SSAInterruptedException("Connection attempt aborted on request", ie);
               }
            }
            // The count includes the first attempt, so it is i+1.
            throw new SSASocketException("Unable to connect to server " + 
              address + ":" + port + " after " + 
              (i+1) + " attempts. " + "(IOException -> "+ e.getMessage() + ")");
         }
      }
      if (null == serverConnection) {
         throw new SSASocketException("Socket error. Null value for connection " + 
                           address + ":" + port ); 
      }
     return serverConnection;
   }

    /**
     * Helper method to create a socket connection; an SSL socket is used
     * when a key store or trust store is configured.
     */
    private Socket createSocket(String address, int port)
        throws UnknownHostException, IOException {
    	// The plain socket is used only when both paths are null; setting either one selects TLS.
    	if( keyStorePath==null && trustStorePath==null ){
    		return new Socket(address, port);
    	}else{
    		// These properties are JVM-wide and affect other default TLS users in the process.
    		// System.setProperty throws NullPointerException on a null value, so all four values
    		// must be set.
    		System.setProperty("javax.net.ssl.trustStore", trustStorePath);
    		System.setProperty("javax.net.ssl.trustStorePassword", trustStorePassword);
    		System.setProperty("javax.net.ssl.keyStore", keyStorePath);
    		System.setProperty("javax.net.ssl.keyStorePassword", keyStorePassword);
        if (null == sslSocketFactory) {
            sslSocketFactory = createSSLSocketFactory();
        }
        SSLSocket sslsocket =
            (SSLSocket) sslSocketFactory.createSocket(address, port);
        try {
            SSLParameters sslParams = sslsocket.getSSLParameters();
            sslParams.setEndpointIdentificationAlgorithm("HTTPS");
            sslsocket.setSSLParameters(sslParams);
            sslsocket.setWantClientAuth(true);
            sslsocket.setNeedClientAuth(true);
            // The handshake runs here so that TLS failures surface as IOException and are retried by
            // establishSocket.
            sslsocket.startHandshake();
        } catch (IOException e) {
            try { sslsocket.close(); } catch (IOException ce) { /*ignore*/ }
            throw e;
        }

        return (sslsocket);
    	}

    }

    private SSLSocketFactory createSSLSocketFactory() throws IOException {
        try {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            try (FileInputStream fis = new FileInputStream(keyStorePath)) {
                ks.load(fis, keyStorePassword.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, keyStorePassword.toCharArray());
            KeyStore ts = KeyStore.getInstance(KeyStore.getDefaultType());
            try (FileInputStream fis = new FileInputStream(trustStorePath)) {
                ts.load(fis, trustStorePassword.toCharArray());
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ts);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            return ctx.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

 

    /**
     * Establish socket connection to the server
     *
     * @param host The server name to connect to
     * @param portNumber The port number of the server
     * @throws SSASocketException
     */
    protected void connect(String host, int portNumber)
    	throws SSASocketException, SSAInterruptedException {
       // The message reports the address and port of the connection that is still open.
       if (! isClosed ) {
          Ssautil.debug("IDSSocket> Attempt to reopen socket !",1);
          throw new SSASocketException("Error socket on  "
                + this.address + ":" + this.port + " already open" );
       }
       address = host;
       port = portNumber;

       socket = establishSocket(address, port);
       try
       {
           // No Nagle delay, so small framed requests go out at once. Disabling linger makes close
           // return immediately.
           socket.setTcpNoDelay(true);
           socket.setSoLinger(false, 0);  // disallow lingering
           in = new DataInputStream(new BufferedInputStream(socket.getInputStream(),
                                      SSAClient.BufferedStreamSize));
           bufferedOutputStream = new BufferedOutputStream(socket.getOutputStream(),
											 SSAClient.BufferedStreamSize);
           out = new DataOutputStream (bufferedOutputStream);
           // A dual stream will be needed to write the out buffer size
           dataOutputStream = new DataOutputStream(socket.getOutputStream());
           Ssautil.debug("IDSSocket> Opened Socket to " + address,2);
           // Set only after every stream is built; on failure the client still counts as closed.
           isClosed = false;
       }
       catch (SocketException ex)
       {
          Ssautil.debug("IDSSocket> Socket failure!",1);
          try { socket.close(); } catch (IOException ce) { /*ignore*/ }
          throw new SSASocketException("Cannot connect to " + address + ":" + port +
                                    "(SocketException -> "+ ex.getMessage() + ")", ex);
       }
       catch (IOException e)
       {
          Ssautil.debug("IDSSocket> Failed to open socket buffers!",3);
          try { socket.close(); } catch (IOException ce) { /*ignore*/ }
          throw new SSASocketException("Cannot connect to " + address + ":" + port +
                                     "(IOException -> "+ e.getMessage() + ")", e);
       }

    }

  /**
   * Isclosed.
   *
   * @return true, if successful
   */
  public boolean isClosed() {
       return this.isClosed;
   }

    /**
     * Getaddress.
     *
     * @return the string
     */
    public String getAddress() {
       return this.address;
   }

    /**
     * This method writes the size of the buffered data, then flushes the socket's
     * internal buffers.
     * @throws SSASocketException
     */
    public void myflush() throws SSASocketException {
         try {
             // The length goes out first on the unbuffered stream, then the payload. For example,
             // sendString("CLOSE") with no encoding buffers 4+5 bytes, so the int 9 is sent, then
             // those 9 bytes.
             dataOutputStream.writeInt(out.size());
             out.flush();
             Ssautil.debug("Size =" + out.size(), 3);
             // A new wrapper resets size() to 0 for the next frame, over the same buffer.
             out = new DataOutputStream(bufferedOutputStream);
         } catch (IOException e) {
             Ssautil.debug("IDSSocket> ERROR (flush) " + e.getMessage(),1);
             throw new SSASocketException("SSAClient.myflush ()(" +
                    "IOException -> " + e.getMessage() + ")", e);
         }
    }



    /**
     * Helper method to cleaning up the socket connection.
     * @throws SSASocketException
     */
    public void term_socket() throws SSASocketException {
        // the last error is reported; e_code records which close failed first
        IOException last_e = null;
        // Each close is attempted even if an earlier one fails.
        int e_code = 0;
        // close client output stream
        try {
           out.close();
        } catch (IOException e) {
           last_e = e;
           e_code = 1;
        }

        // close client input stream that gets from server
        try {
           in.close();
        } catch (IOException e) {
           last_e = e;
           if (e_code == 0) {
              e_code = 2;
           }
        }
        // close client socket
        try {
           socket.close();
        } catch (IOException e) {
           last_e = e;
           if (e_code == 0){
              e_code = 3;
           }
        }
        // State is reset before any exception is thrown, so the client counts as closed even when
        // closing fails; getAddress then returns null.
        address = null;
        isClosed = true;
        if (e_code != 0 ) {
           Ssautil.debug("SSAClient> Close Socket ERROR",1);
           throw new SSASocketException("SSAClient.term_socket ()(" +
                        "IOException -> " + last_e.getMessage() + ")", last_e);
        }

    }

  /**
   * Helper method to close the socket connection.
   *
   * @param action the action
   * @param responseExpected the response expected
   * @throws SSAEncodingException
   * @throws SSASocketException
   */
  private void socket_destroy (String action,  boolean responseExpected)
    throws SSASocketException, SSAEncodingException {
     try {
         sendString(action);
         myflush();
     } finally {
         if( responseExpected) {
            try {
               socket.setSoTimeout (BlockTime);
               // The acknowledgement value is discarded; a timeout or end of stream is ignored.
               in.readInt();
            } catch (IOException ex) {/*ignore*/}
         }

         term_socket();
     }
  }


    /**
     * Closes the socket connection.  This method sends a CLOSE command to the server,
     * waits briefly for an acknowledgement and then closes the socket.
     */
    public void CloseSocket() {
        try {
           // Errors are only logged; ShutdownSocket rethrows them instead.
           socket_destroy("CLOSE", true);
        } catch (SSAException ex) {
            Ssautil.debug("SSAClient> Close Socket ERROR (SSAException -> " + ex.getMessage() + ")",1);
        }
    }

    /**
     * Closes the socket connection.  This method sends a SHUTDOWN command to the server
     * and then closes the socket.
     * @throws SSASocketException
     */
    public void ShutdownSocket() throws SSASocketException {
        try {
             socket_destroy("SHUTDOWN", false);
        } catch (SSAException e) {
            Ssautil.debug("SSAClient> CloseSocket ERROR(SSAObsoleteException -> " + e.getMessage() + ")",
				  1);
            throw new SSASocketException("SSAClient.ShutdownSocket ()(" +
                                   "IOException -> " + e.getMessage() + ")", e);
        }
    }


    /**
     * Send string
     *
     * @param text A string to send to the server
     * @throws SSASocketException
     */
    protected void sendString(String text) throws SSASocketException {
         try {
       	 		// With a null encoding no encoding prefix is written and the platform default
       	 		// charset is used.
       	 		sendString( text, null);
        	} catch (SSAEncodingException ex) {
        		throw new SSASocketException("Invalid default encoding type", ex);
        	}
    }
  
  /**
   * Gets the encoding value.
   *
   * @param encoding the encoding
   * @return the encoding value
   * @throws SSAEncodingException
   */
  private String getEncodingValue( String encoding) throws SSAEncodingException {
    // Names match case-sensitively; a null name throws NullPointerException.
    if( encoding.equals( SSA_CONSTANT_TEXT))
      return Character.toString( SSA_VALUE_TEXT);
    if( encoding.equals( SSA_CONSTANT_UTF_8))
      return Character.toString( SSA_VALUE_UTF_8);
    if( encoding.equals( SSA_CONSTANT_UTF_16))
      return Character.toString( SSA_VALUE_UTF_16);
    if( encoding.equals( SSA_CONSTANT_UTF_32))
      return Character.toString( SSA_VALUE_UTF_32);
    if( encoding.equals( SSA_CONSTANT_UTF_16LE))
      return Character.toString( SSA_VALUE_UTF_16LE);
    if( encoding.equals( SSA_CONSTANT_UTF_16BE))
      return Character.toString( SSA_VALUE_UTF_16BE);
    if( encoding.equals( SSA_CONSTANT_UCS_2))
      return Character.toString( SSA_VALUE_UCS_2);
    if( encoding.equals( SSA_CONSTANT_UCS_4))
      return Character.toString( SSA_VALUE_UCS_4);
    throw new SSAEncodingException( "Invalid encoding type '" + encoding + "'");
  }

    protected void sendString(String text, String encType)
            throws SSASocketException, SSAEncodingException {
        int length;
        byte[] buffer = null;

        try {
            if (null == text) {
                // A null text is sent as length 0 with no bytes.
                text = new String("");
            }

            // Frame with an encoding: int 1, one code byte, int length, bytes. For example, "ab"
            // in UTF-8 becomes 00 00 00 01 '8' 00 00 00 02 'a' 'b', 11 bytes.
            if (null != encType) {
                String encVal = getEncodingValue(encType);
                out.writeInt(encVal.length());
                out.write(encVal.getBytes());
            }
            if (null == encType || encType.equals(SSA_CONSTANT_TEXT)) {
                buffer = text.getBytes();

            } else {
                // Java's UTF-16 encoder writes a big-endian byte order mark, so "ab" becomes FE FF
                // 00 61 00 62, 6 bytes. UTF-16LE and UTF-16BE add no mark.
                if (encType.equals(SSA_CONSTANT_UCS_2)) // If UCS-2, use UTF-16 to encode it
                {
                    encType = SSA_CONSTANT_UTF_16;
                }
                // null and "TEXT" encoding have been handled so it is safe to use as string method arg
                buffer = text.getBytes(encType);
            }
            length = buffer.length;
            out.writeInt(length);
            // For an empty payload only the length field is sent.
            if (0 != length) {
                out.write(buffer);
            }
        } catch (IOException e) {
            Ssautil.debug("IDSSocket> sendString ERROR " + e.toString(), 1);
            throw new SSASocketException("SSAClient.sendString(" +
                    "IOException -> " + e.getMessage() + ")", e);
        }

  }

}
