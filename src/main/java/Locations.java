import java.io.Serializable;

// Hero only creates one of these and calls nothing on it; the calling game holds the map.
public class Locations implements Serializable {

}
