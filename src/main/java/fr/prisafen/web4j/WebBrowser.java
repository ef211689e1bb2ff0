/*
 * Static helpers ask the default desktop browser, through java.awt.Desktop, to show a URI, URL or
 * Link, and rethrow checked I/O and syntax errors as unchecked Web4JException.
 */
package fr.prisafen.web4j;

import fr.prisafen.web4j.exception.Web4JException;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class WebBrowser {

  public static void openURI(URI uri) {
    Desktop desktop = Desktop.getDesktop();
    try {
      desktop.browse(uri);
    } catch (IOException e) {
      throw new Web4JException(e);
    }
  }

  public static void openURL(URL url) {
    Desktop desktop = Desktop.getDesktop();
    try {
      // browse needs a URI, and text a URL accepts but a URI rejects, such as an unescaped space,
      // fails here.
      desktop.browse(url.toURI());
    } catch (IOException|URISyntaxException e) {
      throw new Web4JException(e);
    }
  }

  public static void openLink(Link link) {
    try {
      WebBrowser.openURL(link.getURL());
    } catch (Web4JException e) {
      throw new Web4JException(e);
    }
  }
}
