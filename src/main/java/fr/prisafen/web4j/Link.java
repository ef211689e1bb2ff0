/*
 * Wraps a web address kept as plain text, parses it into a URL or URI on each request, and reports
 * bad syntax as an unchecked Web4JException; open passes the URL to WebBrowser.
 */
package fr.prisafen.web4j;

import fr.prisafen.web4j.exception.Web4JException;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class Link {

  /**
   * Not checked when set, so bad text fails only at the next parse.
   */
  private String location;

  public Link(String location) {
    this.location = location;
  }

  public URL getURL() {
    try {
      return new URL(location);
    } catch (MalformedURLException e) {
      throw new Web4JException(e);
    }
  }

  public URI getURI() {
    try {
      return new URI(location);
    } catch (URISyntaxException e) {
      throw new Web4JException(e);
    }
  }

  @Override
  public String toString() {
    return "Link content: " + location;
  }

  public String getLink() { return location;}

  public void setLocation(String newLocation) {
    location = newLocation;
  }

  public void open() {
    WebBrowser.openURL(getURL());
  }
}
