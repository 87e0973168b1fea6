/*
 * Creates the https sockets for commons HttpClient from the JDK's default SSL socket factory, so
 * certificates are checked against the JVM's default settings.
 */
package qihoo.open.v1.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * Makes the https sockets of the shared client with the JDK's default SSL socket factory, so it
 * trusts what the JDK trusts.
 */
public class MySSLSocketFactory implements SecureProtocolSocketFactory {

	private SSLSocketFactory getFactory() {
		return (SSLSocketFactory) SSLSocketFactory.getDefault();
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return getFactory().createSocket(host, port);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
		return getFactory().createSocket(host, port, localAddress, localPort);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort,
			HttpConnectionParams params) throws IOException {
		// Starts from an unconnected socket so the local address can be bound before connecting
		// and the connection timeout from params applies; java.net.Socket treats a timeout of 0 as
		// no limit.
		Socket socket = getFactory().createSocket();
		socket.bind(new InetSocketAddress(localAddress, localPort));
		socket.connect(new InetSocketAddress(host, port), params.getConnectionTimeout());
		return socket;
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		// Layers TLS over a socket that is already open; with autoClose set, closing the TLS
		// socket also closes the one underneath.
		return getFactory().createSocket(socket, host, port, autoClose);
	}
}
