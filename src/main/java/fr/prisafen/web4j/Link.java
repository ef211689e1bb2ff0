package fr.prisafen.web4j;

import fr.prisafen.web4j.exception.Web4JException;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Stores the location unparsed, so an invalid string is accepted here and only fails when getURL
 * or getURI is called.
 */
public class Link {

  private String location;

  public Link(String location) {
    this.location = location;
  }

  public URL getURL() {
    URL url;
    try {
      // Parsed again on every call; the checked exception is wrapped in an unchecked
      // Web4JException.
      url = new URL(location);
    } catch (MalformedURLException e) {
      throw new Web4JException(e);
    }
    return url;
  }

  public URI getURI() {
    URI uri;
    try {
      uri = new URI(location);
    } catch (URISyntaxException e) {
      throw new Web4JException(e);
    }
    return uri;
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
