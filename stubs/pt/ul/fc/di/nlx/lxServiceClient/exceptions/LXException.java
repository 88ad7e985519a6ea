// Stand-in for the LX service client, whose service can't be reached here: the error of a call to the service.
package pt.ul.fc.di.nlx.lxServiceClient.exceptions;

public class LXException extends Exception {

	private static final long serialVersionUID = 1L;
}
