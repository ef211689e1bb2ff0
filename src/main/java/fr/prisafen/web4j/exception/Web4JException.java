/*
 * Unchecked exception the library throws for parsing, browsing and download failures, with
 * optional message and cause.
 */
package fr.prisafen.web4j.exception;

public class Web4JException extends RuntimeException {
  public Web4JException(String msg) {
    super(msg);
  }

  public Web4JException(Throwable cause) {
    super(cause);
  }

  public Web4JException(String msg, Throwable cause) {
    super(msg, cause);
  }

}
