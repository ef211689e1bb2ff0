/*
 * Downloads the resource a Link points at into a local file, streaming it straight from the URL
 * connection to disk.
 */
package fr.prisafen.web4j;

import fr.prisafen.web4j.exception.Web4JException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class WebFile {
  private Link link;

  public WebFile(Link link) {
    this.link = link;
  }

  public Link getLink() {
    return link;
  }

  public void setLink(Link newLink) { link = newLink;}

  public void download(Path destination, String fileName) {
    try (InputStream in = link.getURL().openStream()) {
      // Files.copy without options throws FileAlreadyExistsException if the target exists, so an
      // existing file is never overwritten.
      Files.copy(in, destination.resolve(fileName));
    } catch (IOException e) {
      throw new Web4JException("Exception occurred when downloading WebFile", e);
    }
  }
}
