/*
 * Describes one item the hero can hold. Each new item is one of four fixed kinds, drawn at random,
 * with a name, an effect and a base value, and only the value can be changed afterwards;
 * getItemStats turns the three into the text shown to the player, with the value as dollars and
 * two decimals.
 */
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Random;

public class Item implements Serializable {

    /////// Variable Instance Fields ////////

    private String name;
    private String effect;
    private double value;
    
    //Formats money values for display
    private final DecimalFormat Currency = new DecimalFormat
            ("$0.00");
    
    //Store items: name, effect and base value in the same row
    private static final String[] NAMES = {"Potion", "Elixir", "Antidote", "Whetstone"};
    private static final String[] EFFECTS = {"Restores 50 health", "Restores 150 health",
            "Cures poison", "Sharpens a weapon"};
    private static final double[] VALUES = {5.00, 15.00, 8.00, 10.00};
    
    private static final Random RANDOM = new Random();
    
    /////// Constructor ////////
    
    public Item()
    {
        // One index picks from all three arrays, so they must keep the same length and order; for
        // example r = 1 gives an Elixir that restores 150 health for $15.00.
        int r = RANDOM.nextInt(NAMES.length);
        name = NAMES[r];
        effect = EFFECTS[r];
        value = VALUES[r];
    }
    
    /////// Setter Methods ////////
    
    public void setValue(double v)
    {
        value = v;
    }
    
    /////// Getter Methods ////////
    
    public String getItemName()
    {
        return name;
    }
    
    public String getEffect()
    {
        return effect;
    }
    
    public double getValue()
    {
        return value;
    }
    
    /////// Other Methods ////////
    
    public String getItemStats()
    {
        return "Name: " + name + "\n" 
               + "Effect: " + effect + "\n" 
               + "Value: " + Currency.format(value);
    }

}
