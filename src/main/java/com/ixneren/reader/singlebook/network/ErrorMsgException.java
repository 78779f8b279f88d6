/*
 * Checked exception that carries only a message.
 */
package com.ixneren.reader.singlebook.network;

public class ErrorMsgException extends Exception {
	public ErrorMsgException(String msg) {
		super(msg);
	}
}
