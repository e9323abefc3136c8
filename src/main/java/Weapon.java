import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Random;

public class Weapon implements Serializable {

    /////// Variable Instance Fields ////////

    private String name;
    private int attack;
    private int health;
    /**
     * This is the repair ceiling. setHealth never changes it, so raising health does not raise
     * what repair restores.
     */
    private int fullHealth;
    private int speed;
    private double value;
    
    //Formats money values for display
    private final DecimalFormat Currency = new DecimalFormat
            ("$0.00");
    
    //Names a store weapon is picked from
    private static final String[] NAMES = {"Iron Sword", "Steel Axe",
            "Short Bow", "War Hammer", "Spear"};
    
    /**
     * Static, so it is not written when a weapon is saved.
     */
    private static final Random RANDOM = new Random();
    
    /////// Constructors ////////
    
    public Weapon(String n, int a, int h, int s, double v)
    {
        // There are no range checks here. A health of 0 or below gives a weapon that repairWeapon
        // treats as broken.
        name = n;
        attack = a;
        health = h;
        // Repair brings the weapon back to the health it was made with.
        fullHealth = h;
        speed = s;
        value = v;
    }
    
    /**
     * The value is an int sum widened to double, so it is always a whole number of dollars.
     */
    public Weapon()
    {
        // A new store weapon: attack 5 to 30, health 50 to 150, speed 1 to 10 and a base value of
        // $5.00 to $40.00, before the store's mark-up.
        this(NAMES[RANDOM.nextInt(NAMES.length)], 5 + RANDOM.nextInt(26),
                50 + RANDOM.nextInt(101), 1 + RANDOM.nextInt(10), 5 + RANDOM.nextInt(36));
    }
    
    /////// Setter Methods ////////
    
    public void setAttack(int a)
    {
        attack = a;
    }
    
    public void setHealth(int h)
    {
        health = h;
    }
    
    public void setValue(double v)
    {
        value = v;
    }
    
    /////// Getter Methods ////////
    
    public String getName()
    {
        return name;
    }
    
    public int getAttack()
    {
        return attack;
    }
    
    public int getHealth()
    {
        return health;
    }
    
    public int getSpeed()
    {
        return speed;
    }
    
    public double getValue()
    {
        return value;
    }
    
    /////// Other Methods ////////
    
    public String getWeaponStats()
    {
        return "Name: " + name + "\n" 
               + "Attack: " + attack + "\n" 
               + "Health: " + health + "\n" 
               + "Speed: " + speed + "\n"
               + "Value: " + Currency.format(value);
    }
    
    public String repairWeapon()
    {
        String message;
        
        // A broken weapon keeps its health, and Hero removes it after showing this message. An
        // upgraded weapon above its full health is left as it is.
        if (health <= 0)
        {
            message = "The " + name + " is broken beyond repair.";
        }
        else
        {
            // With full health 100, a health of 40 becomes 100 and a health of 120 stays 120.
            health = Math.max(health, fullHealth);
            message = "The " + name + " has been repaired.\nHealth: " + health;
        }
        return message;
    }

}
