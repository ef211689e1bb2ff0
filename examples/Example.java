/*
 * Prints the link from the first argument and its host, downloads it to the folder and name given
 * next, then opens it.
 */
import fr.prisafen.web4j.Link;
import fr.prisafen.web4j.WebFile;

import java.nio.file.Path;

public class Example {
  public static void main(String[] args) {
    Link link = new Link(args[0]);
    System.out.println(link);
    System.out.println("Host: " + link.getURI().getHost());
    new WebFile(link).download(Path.of(args[1]), args[2]);
    link.open();
  }
}
