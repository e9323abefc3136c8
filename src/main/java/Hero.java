/*
 * Holds a player character's stats, money, map position and two inventories, plus the stock of a
 * weapon shop and an item shop, and turns them into text for the game's dialogs and panels. Slot 0
 * of the weapon list acts as the equipped weapon: total attack, repairs, upgrades and switches all
 * work on it. Experience gains drive level-ups, and the level in turn sets how many weapons and
 * items addWeapon and addItem accept. Purchases pick from the store lists by a 1-based number, go
 * through those same add methods, then charge the price. Several methods open Swing message
 * dialogs directly as a side effect, so they need a display to run.
 */
import java.awt.Point;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Serializable lets the whole object, including inventories, stores and location, be written out
 * with Java serialization; this works only if the contained types are serializable as well.
 */
public class Hero implements Serializable {

    /////// Variable Instance Fields ////////

    private String name;
    /**
     * Current hit points, starting at 300; within this class only the level-up blocks in setExp
     * raise it on their own, and any other change comes through setHealth.
     */
    private int health;
    /**
     * Base attack without a weapon; getTotalAttack adds the slot-0 weapon's attack to this.
     */
    private int attack;
    private int defense;
    /**
     * Running experience total; setExp adds to it and compares the values before and after the
     * gain with the level thresholds.
     */
    private int exp;
    /**
     * Level from 1 to 11 as set by setExp; addWeapon and addItem read it to pick the inventory
     * cap, and a value outside 1 to 11 makes both refuse every addition.
     */
    private int level;
    private String status;
    /**
     * Balance as a double, charged by buyWeapon and buyItem and shown through Currency.
     */
    private double money;
    /**
     * Cached sum of attack and the slot-0 weapon's attack; it is refreshed only when
     * getTotalAttack runs, so after a switch, upgrade or level-up it holds the old figure until
     * that call.
     */
    private int totalattack;
    /**
     * Extra weapon slots added on top of the per-level cap in addWeapon; 0 for a new hero.
     */
    private int bonusWeaponInventory;
    /**
     * Extra item slots added on top of the per-level cap in addItem; 0 for a new hero.
     */
    private int bonusItemInventory;
    /**
     * Map position; move steps it by 5 per call, and getHeroLocationPoint hands out this same
     * object, so a caller that changes the returned Point moves the hero.
     */
    private Point location;    
    
    //Formats money values for display
    private final DecimalFormat Currency = new DecimalFormat
            ("$0.00");
   
    //Weapon Inventory
    private ArrayList<Weapon> weaponInventory
            = new ArrayList<>();
    
    //Item Inventory
    private ArrayList<Item> itemInventory
            = new ArrayList<>();
    
    //Weapon Store
    private ArrayList<Weapon> storeWeapons
            = new ArrayList<>();
    
    //Item Store
    private ArrayList<Item> storeItems
            = new ArrayList<>();
    
    //locations
    Locations l = new Locations();
    
    /////// Constructor ////////
    
    public Hero()
    {
        name = "";
        health = 300;
        attack = 10;
        defense = 10;
        exp = 0;
        level = 1;
        status = "Normal";
        money = 0.0;
        bonusWeaponInventory = 0;
        bonusItemInventory = 0;
        // The starting weapon must go in before getTotalAttack, so the cached total includes it
        // instead of falling back to the bare attack.
        setStartWeapon();
        getTotalAttack();
        location = new Point(300, 487);
    }

    
    /////// Setter Methods ////////
    
    public void setName(String n)
    {
        name = n;
    }
    
    public void setHealth(int h)
    {
        health = h;
    }
    
    public void setAttack(int a)
    {
        attack = a;
    }
    
    public void setDefense(int d)
    {
        defense = d;
    }
    
    public void setExp(int e)
    {
        // Each level-up below adds its bonuses to the current health and attack, so a gain that
        // crosses Levels 2 and 3 at once adds both.
        int expold = exp;
        // A negative e is accepted and lowers exp, but no block below can lower the level, because
        // each one needs the new total at or above a threshold the old total was below.
        int expnew = expold + e;
        exp = expnew;
        
        // A level-up fires when this gain carries exp from below a threshold to it or above. For
        // example, 0 + 500 reaches Level 2. Each later block is checked independently, so one
        // large gain can pass several levels in a single call.
        if(expold < 500 && expnew >= 500)
        {
            // Levels 2 to 4 give +100 health and +50 attack; from Level 5 the attack bonus is 150,
            // and the health bonus rises to 200 at Levels 7 and 8 and to 300 from Level 9.
            JOptionPane.showMessageDialog(null, "Congratulations, you have reached Level 2.\nYou have unlocked an extra weapon slot.\nYou also get +100 health.");
            setHealth(health + 100);
            setAttack(attack + 50);
            setLevel(2);
        }
        // Example: exp 400 plus 2200 gives 2600, which passes both 500 and 2500, so two dialogs
        // show, health rises by 200, attack by 100, and level ends at 3 because this later block
        // runs last.
        if(expold < 2500 && expnew >= 2500)
        {
            JOptionPane.showMessageDialog(null, "Congratulations, you have reached Level 3.\nYou have unlocked an extra weapon slot.\nYou also get +100 health.");
            setHealth(health + 100);
            setAttack(attack + 50);
            setLevel(3);
        }
        if(expold < 4500 && expnew >= 4500)
        {
            JOptionPane.showMessageDialog(null, "Congratulations, you have reached Level 4.\nYou have unlocked an extra weapon slot.\nYou also get +100 health.");
            setHealth(health + 100);
            setAttack(attack + 50);
            setLevel(4);
        }
        if(expold < 8000 && expnew >= 8000)
        {
            JOptionPane.showMessageDialog(null, "Congratulations, you have reached Level 5.\nYou have unlocked an extra weapon slot.\nYou also get +100 health.");
            setHealth(health + 100);
            setAttack(attack + 150);
            setLevel(5);
        }
        if(expold < 15500 && expnew >= 15500)
        {
            JOptionPane.showMessageDialog(null, "Congratulations, you have reached Level 6.\nYou have unlocked an extra weapon slot.\nYou also get +100 health.");
            setHealth(health + 100);
            setAttack(attack + 150);
            setLevel(6);
        }
        if(expold < 27000 && expnew >= 27000)
        {
            JOptionPane.showMessageDialog(null, "Congratulations, you have reached Level 7.\nYou have unlocked an extra weapon slot.\nYou also get +200 health.");
            setHealth(health + 200);
            setAttack(attack + 150);
            setLevel(7);
        }
        if(expold < 50000 && expnew >= 50000)
        {
            JOptionPane.showMessageDialog(null, "Congratulations, you have reached Level 8.\nYou have unlocked an extra weapon slot.\nYou also get +200 health.");
            setHealth(health + 200);
            setAttack(attack + 150);
            setLevel(8);
        }
        if(expold < 75000 && expnew >= 75000)
        {
            JOptionPane.showMessageDialog(null, "Congratulations, you have reached Level 9.\nYou have unlocked an extra weapon slot.\nYou also get +300 health.");
            setHealth(health + 300);
            setAttack(attack + 150);
            setLevel(9);
        }
        if(expold < 105000 && expnew >= 105000)
        {
            JOptionPane.showMessageDialog(null, "Congratulations, you have reached Level 10.\nYou have unlocked an extra weapon slot.\nYou also get +300 health.");
            setHealth(health + 300);
            setAttack(attack + 150);
            setLevel(10);
        }
        // 130000 is the last threshold, so Level 11 is the highest level setExp can give; further
        // gains only raise the exp total.
        if(expold < 130000 && expnew >= 130000)
        {
            JOptionPane.showMessageDialog(null, "Congratulations, you have reached Level 11.\nYou have unlocked an extra weapon slot.\nYou also get +300 health.");
            setHealth(health + 300);
            setAttack(attack + 150);
            setLevel(11);
        }
    }
                
        
    /**
     * Sets the level directly without touching exp, health or attack; addWeapon and addItem use
     * the new value at once.
     */
    public void setLevel(int l)
    {
        level = l;
    }
    
    public void setStatus(String s)
    {
        status = s;
    }
    
    public void setMoney(double m)
    {
        money = m;
    }
    
    public void setBonusWeaponInventory(int b)
    {
        bonusWeaponInventory = b;
    }
    
    public void setBonusItemInventory(int b)
    {
        bonusItemInventory = b;
    }
    
    /**
     * Declared final because the constructor calls it, so no subclass override can run before the
     * subclass is initialised. Inserting at index 0 makes the dagger the equipped weapon and
     * shifts any existing weapons one slot up.
     */
    public final void setStartWeapon()
    {
        Weapon w = new Weapon("Wooden Dagger", 12, 100, 5, 10.00);
        weaponInventory.add(0, w);
    }
    
    /**
     * Copies the coordinates of xy into the hero's own Point, so later changes to xy do not move
     * the hero.
     */
    public void setHeroLocationPoint(Point xy)
    {
        location.setLocation(xy);
    }
    
    /**
     * Point stores ints, so setLocation rounds these doubles to whole numbers.
     */
    public void setHeroLocationXY(double x, double y)
    {
        location.setLocation(x, y);
    }
    
    public void setHeroLocationX(int x)
    {
        location.x = x;
    }
    
    public void setHeroLocationY(int y)
    {
        location.y = y;
    }
    
    /////// Getter Methods ////////
    
    public String getName()
    {
        return name;
    }
    
    public int getHealth()
    {
        return health;
    }
    
    public int getAttack()
    {
        return attack;
    }
    
    public int getDefense()
    {
        return defense;
    }
    
    public int getExp()
    {
        return exp;
    }
    
    public int getLevel()
    {
        return level;
    }
    
    public String getStatus()
    {
        return status;
    }
    
    public double getMoney()
    {
        return money;
    }
    
    public int getBonusWeaponInventory()
    {
        return bonusWeaponInventory;
    }
    
    public int getBonusItemInventory()
    {
        return bonusItemInventory;
    }
    
    public int getWeaponInventorySize()
    {
        return weaponInventory.size();
    }
    
    /**
     * Returns the live Point rather than a copy; changing it moves the hero.
     */
    public Point getHeroLocationPoint()
    {
        return location;
    }
    
    /**
     * Point stores ints, so getX and getY only widen them to double.
     */
    public double getHeroLocationX()
    {
        return location.getX();
    }
    
    public double getHeroLocationY()
    {
        return location.getY();
    }
    
    /**
     * Declared final since the constructor calls it. Besides returning the sum it stores it in
     * totalattack; for example attack 10 with a slot-0 weapon of attack 20 gives 30.
     */
    public final int getTotalAttack()
    {
        try
        {
            // Slot 0 is the equipped weapon. With an empty inventory the total is the hero's own
            // attack.
            Weapon w = weaponInventory.get(0);
            totalattack = attack + w.getAttack();
        }
        catch(IndexOutOfBoundsException ioobe)
        {
            totalattack = attack;
        }
        
        return totalattack;
    }

    
    /////// Other Methods ////////
    
    public String getHeroStats()
    {
        // Refreshes totalattack first; without this call the "Attack with Weapon" line could show
        // a value from before the last switch, upgrade or level-up.
        getTotalAttack();
        return "Name: " + name + "\n" 
               + "Health: " + health + "\n" 
               + "Attack: " + attack + "\n" 
               + "Attack with Weapon: " + totalattack + "\n"
               + "Defense: " + defense + "\n"
               + "Status: " + status + "\n" 
               + "Exp: " + exp + "\n"
               + "Level: " + level + "\n" 
               + "Money: " + displayCurrency(money);
               
    }
    
    /**
     * Appends w at the end, so a new weapon never becomes the equipped one by itself. buyWeapon
     * compares the returned text with "Inventory Full" to tell refusal from success, so that exact
     * string must stay the same.
     */
    public String addWeapon(Weapon w)
    {
        String finalmessage;
        
        // A weapon is added only while the current size is at most 4 + level +
        // bonusWeaponInventory. At Level 1 with no bonus, sizes 0 to 5 accept one more, so the
        // inventory can reach 6 weapons. Any level outside 1 to 11 always returns "Inventory
        // Full".
        if (level == 1){
            // The starting dagger counts toward this cap, so at Level 1 with a bonus of 2, sizes 0
            // to 7 are accepted and the list can reach 8 weapons.
            if (weaponInventory.size() <= (5 + bonusWeaponInventory))
            {
                weaponInventory.add(w);
                finalmessage = "A weapon with the stats:\n" + w.getWeaponStats()
                        + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 2){
            if (weaponInventory.size() <= (6 + bonusWeaponInventory))
            {
                weaponInventory.add(w);
                finalmessage = "A weapon with the stats:\n" + w.getWeaponStats()
                        + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 3){
            if (weaponInventory.size() <= (7 + bonusWeaponInventory))
            {
                weaponInventory.add(w);
                finalmessage = "A weapon with the stats:\n" + w.getWeaponStats()
                        + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 4){
            if (weaponInventory.size() <= (8 + bonusWeaponInventory))
            {
                weaponInventory.add(w);
                finalmessage = "A weapon with the stats:\n" + w.getWeaponStats()
                        + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 5){
            if (weaponInventory.size() <= (9 + bonusWeaponInventory))
            {
                weaponInventory.add(w);
                finalmessage = "A weapon with the stats:\n" + w.getWeaponStats()
                        + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 6){
            if (weaponInventory.size() <= (10 + bonusWeaponInventory))
            {
                weaponInventory.add(w);
                finalmessage = "A weapon with the stats:\n" + w.getWeaponStats()
                        + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 7){
            if (weaponInventory.size() <= (11 + bonusWeaponInventory))
            {
                weaponInventory.add(w);
                finalmessage = "A weapon with the stats:\n" + w.getWeaponStats()
                        + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 8){
            if (weaponInventory.size() <= (12 + bonusWeaponInventory))
            {
                weaponInventory.add(w);
                finalmessage = "A weapon with the stats:\n" + w.getWeaponStats()
                        + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 9){
            if (weaponInventory.size() <= (13 + bonusWeaponInventory))
            {
                weaponInventory.add(w);
                finalmessage = "A weapon with the stats:\n" + w.getWeaponStats()
                        + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 10){
            if (weaponInventory.size() <= (14 + bonusWeaponInventory))
            {
                weaponInventory.add(w);
                finalmessage = "A weapon with the stats:\n" + w.getWeaponStats()
                        + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 11){
            if (weaponInventory.size() <= (15 + bonusWeaponInventory))
            {
                weaponInventory.add(w);
                finalmessage = "A weapon with the stats:\n" + w.getWeaponStats()
                        + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else
        {
            finalmessage = "Inventory Full";
        }
                
        return finalmessage;
    }
    
    /**
     * i is a 0-based list index; an index outside the list throws IndexOutOfBoundsException to the
     * caller.
     */
    public Weapon getWeaponObject(int i)
    {
        return weaponInventory.get(i);
    }
    
    /**
     * Stores w at slot i only while its health is above 0; a weapon at 0 or below is instead
     * removed from slot i, which shifts later weapons down one slot and shows a dialog.
     */
    public void setWeaponObject(int i, Weapon w)
    {
        if (w.getHealth() > 0)
        {
            weaponInventory.set(i, w);
        }
        else
        {
            destroyWeapon(i);
        }
    }
    
    /**
     * Removing slot 0 makes the next weapon the equipped one; with a single weapon the list
     * becomes empty and getTotalAttack falls back to the bare attack.
     */
    public void destroyWeapon(int i)
    {
        weaponInventory.remove(i);
        JOptionPane.showMessageDialog(null, "Weapon Removed.");
    }
    
    /**
     * Works only on the equipped weapon in slot 0. The weapon's own repairWeapon produces the
     * message shown first; then a weapon left with health 0 or below is removed, and any other is
     * written back to slot 0.
     */
    public void repairWeapon()
    {
        
            try
            {
                Weapon w = getWeaponObject(0);
                JOptionPane.showMessageDialog(null, w.repairWeapon());
                if (w.getHealth() <= 0)
                {
                    JOptionPane.showMessageDialog(null, 
                            "The weapon will now be removed from your inventory.");
                    destroyWeapon(0);
                }
                else
                {
                    // setWeaponObject checks health again, but it is above 0 here, so this only
                    // stores w back in place.
                    setWeaponObject(0, w);
                }
            }
            catch(IndexOutOfBoundsException ioobe)
            {
            // An empty inventory reaches this branch through getWeaponObject(0).
            JOptionPane.showMessageDialog(null, 
                                        "You have no weapons to repair.");
            }
        
     
    }

    /**
     * Appends i at the end and returns its stats text or "Inventory Full"; buyItem compares with
     * that exact string.
     */
    public String addItem(Item i)
    {
        String finalmessage;
        
        // An item is added only while the current size is at most 3 + 2·level +
        // bonusItemInventory. At Level 3 with no bonus that is size ≤ 9, so the inventory can
        // reach 10 items. Levels outside 1 to 11 always return "Inventory Full".
        if (level == 1){
            // With a bonus: Level 1 and bonusItemInventory 3 accept sizes up to 8, so the list can
            // reach 9 items.
            if (itemInventory.size() <= (5 + bonusItemInventory))
            {
                itemInventory.add(i);
                finalmessage = "An item with the stats:\n" + i.getItemStats() + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 2){
            if (itemInventory.size() <= (7 + bonusItemInventory))
            {
                itemInventory.add(i);
                finalmessage = "An item with the stats:\n" + i.getItemStats() + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 3){
            if (itemInventory.size() <= (9 + bonusItemInventory))
            {
                itemInventory.add(i);
                finalmessage = "An item with the stats:\n" + i.getItemStats() + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 4){
            if (itemInventory.size() <= (11 + bonusItemInventory))
            {
                itemInventory.add(i);
                finalmessage = "An item with the stats:\n" + i.getItemStats() + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 5){
            if (itemInventory.size() <= (13 + bonusItemInventory))
            {
                itemInventory.add(i);
                finalmessage = "An item with the stats:\n" + i.getItemStats() + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 6){
            if (itemInventory.size() <= (15 + bonusItemInventory))
            {
                itemInventory.add(i);
                finalmessage = "An item with the stats:\n" + i.getItemStats() + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 7){
            if (itemInventory.size() <= (17 + bonusItemInventory))
            {
                itemInventory.add(i);
                finalmessage = "An item with the stats:\n" + i.getItemStats() + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 8){
            if (itemInventory.size() <= (19 + bonusItemInventory))
            {
                itemInventory.add(i);
                finalmessage = "An item with the stats:\n" + i.getItemStats() + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 9){
            if (itemInventory.size() <= (21 + bonusItemInventory))
            {
                itemInventory.add(i);
                finalmessage = "An item with the stats:\n" + i.getItemStats() + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 10){
            if (itemInventory.size() <= (23 + bonusItemInventory))
            {
                itemInventory.add(i);
                finalmessage = "An item with the stats:\n" + i.getItemStats() + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else if (level == 11){
            if (itemInventory.size() <= (25 + bonusItemInventory))
            {
                itemInventory.add(i);
                finalmessage = "An item with the stats:\n" + i.getItemStats() + "\nHas been added to your inventory.";
            }
            else
            {
                finalmessage = "Inventory Full";
            }
        }
        else
        {
            finalmessage = "Inventory Full";
        }
                
        return finalmessage;
    }
    
    /**
     * Inserts at index z with no level cap, shifting the item at z and all after it one place up;
     * z may equal the size to append, and any index beyond that throws IndexOutOfBoundsException.
     */
    public void addItemAt(int z, Item i)
    {
        itemInventory.add(z,i);
    }
    
    public Item getItemObject(int i)
    {
        return itemInventory.get(i);
    }
    
    /**
     * Replaces the item at z without the capacity check or any dialog; z must already be a valid
     * index.
     */
    public void setItemObject(int z, Item i)
    {
        itemInventory.set(z, i);
    }
    
    /**
     * Removal shifts later items down one index, so the numbers from displayItemInventoryNumbers
     * change afterwards.
     */
    public void destroyItem(int i)
    {
        
        itemInventory.remove(i);
        JOptionPane.showMessageDialog(null, "Item Removed.");
    }
    
    /**
     * Always acts on the slot-0 weapon by adding wh to its health; a negative wh lowers it, and
     * nothing in this method removes a weapon that drops to 0. The set call stores the same object
     * back, already changed.
     */
    public void upgradeWeaponHealth(int wh)
    {
        String message;
        try
        {
            Weapon w = weaponInventory.get(0);
            w.setHealth(w.getHealth() + wh);
            weaponInventory.set(0, w);
            message = "Health increase successful";
        }
        catch(IndexOutOfBoundsException ioobe)
        {
            message = "There is no weapon in that slot. Please choose another number."; 
        }
        JOptionPane.showMessageDialog(null, message);
    }
    
    /**
     * Adds wa to the slot-0 weapon's attack; totalattack shows the change only after the next
     * getTotalAttack call.
     */
    public void upgradeWeaponAttack(int wa)
    {
        String message;
        try
        {
            Weapon w = weaponInventory.get(0);
            w.setAttack(w.getAttack() + wa);
            weaponInventory.set(0, w);
            message = "Attack increase successful";
        }
        catch(IndexOutOfBoundsException ioobe)
        {
            message = "There is no weapon in that slot. Please choose another number.";
        }
        JOptionPane.showMessageDialog(null, message);
    }

    public void clearItemInventory()
    {
        itemInventory.clear();
    }
 
    /**
     * The "$0.00" pattern gives exactly two decimals and no grouping, so 8.5 becomes "$8.50" and
     * 1234.5 becomes "$1234.50".
     */
    public String displayCurrency(double m)
    {
        return Currency.format(m);
    }
    
    /**
     * i is a 0-based index, unlike the 1-based numbers buyWeapon takes. Both gets run before
     * either set, so a bad i leaves the list unchanged; an i of 0 swaps slot 0 with itself and
     * still reports success.
     */
    public String switchWeapon(int i)
    {
        String message;
        
        try
        {
            Weapon w1 = weaponInventory.get(0);
            Weapon w2 = weaponInventory.get(i);
        
            weaponInventory.set(0, w2);
            weaponInventory.set(i, w1);
            
            message = "Switch Successful";
        }
        catch(IndexOutOfBoundsException ioobe)
        {
            message = "There is no weapon in that slot. Please choose another number.";
        }
        return message;
    }
 
    /**
     * Reads slot 0 only; an empty list produces the shop prompt instead of stats.
     */
    public String displayCurrentWeapon() 
    {
        String finalmessage;
        
        try
        {
            Weapon w = weaponInventory.get(0);
            finalmessage = w.getWeaponStats();
        }
        catch(IndexOutOfBoundsException ioobe)
        {
            finalmessage = "You have no weapons. " +
                    "\nPurchase a new one " +
                    "\nfrom the store.";
        }
        
        return finalmessage;
    }
    
    /**
     * Lists 1 to the size, one per line, so the Nth line lines up with the Nth line of the other
     * displayWeaponInventory columns; an empty inventory gives an empty string.
     */
    public String displayWeaponInventoryNumbers() 
    {
        String finalmessage = "";
        
        if(weaponInventory.size() >= 1)
        {
            for(int i = 0; i < weaponInventory.size(); i++)
            {
                finalmessage = finalmessage + Integer.toString(i + 1) + "\n";
            }
        }
        return finalmessage;
    }

    public String displayWeaponInventoryNames() 
    {
        String finalmessage = "";
        
        if(weaponInventory.size() >= 1)
        {
            for(int i = 0; i < weaponInventory.size(); i++)
            {
                Weapon w = weaponInventory.get(i);
                finalmessage = finalmessage + w.getName() + "\n";
            }
        }
        return finalmessage;
    }
    
    public String displayWeaponInventoryAttack() 
    {
        String finalmessage = "";
        
        if(weaponInventory.size() >= 1)
        {
            for(int i = 0; i < weaponInventory.size(); i++)
            {
                Weapon w = weaponInventory.get(i);
                finalmessage = finalmessage + w.getAttack() + "\n";
            }
        }
        return finalmessage;
    }
    
    public String displayWeaponInventoryHealth() 
    {
        String finalmessage = "";
        
        if(weaponInventory.size() >= 1)
        {
            for(int i = 0; i < weaponInventory.size(); i++)
            {
                Weapon w = weaponInventory.get(i);
                finalmessage = finalmessage + w.getHealth() + "\n";
            }
        }
        return finalmessage;
    }
    
    public String displayWeaponInventorySpeed() 
    {
        String finalmessage = "";
        
        if(weaponInventory.size() >= 1)
        {
            for(int i = 0; i < weaponInventory.size(); i++)
            {
                Weapon w = weaponInventory.get(i);
                finalmessage = finalmessage + w.getSpeed() + "\n";
            }
        }
        return finalmessage;
    }
    
    public String displayWeaponInventoryValue() 
    {
        String finalmessage = "";
        
        if(weaponInventory.size() >= 1)
        {
            for(int i = 0; i < weaponInventory.size(); i++)
            {
                Weapon w = weaponInventory.get(i);
                // Each value goes through displayCurrency, so this column reads like "$21.50".
                finalmessage = finalmessage + displayCurrency(w.getValue()) + "\n";
            }
        }
        return finalmessage;
    }

    public String displayWeaponStoreNumbers() 
    {
        String finalmessage = "";
        
        if(storeWeapons.size() >= 1)
        {
            for(int i = 0; i < storeWeapons.size(); i++)
            {
                finalmessage = finalmessage + Integer.toString(i + 1) + "\n";
            }
        }
        return finalmessage;
    }

    public String displayWeaponStoreNames() 
    {
        String finalmessage = "";
        
        if(storeWeapons.size() >= 1)
        {
            for(int i = 0; i < storeWeapons.size(); i++)
            {
                Weapon w = storeWeapons.get(i);
                finalmessage = finalmessage + w.getName() + "\n";
            }
        }
        return finalmessage;
    }
    
    public String displayWeaponStoreAttack() 
    {
        String finalmessage = "";
        
        if(storeWeapons.size() >= 1)
        {
            for(int i = 0; i < storeWeapons.size(); i++)
            {
                Weapon w = storeWeapons.get(i);
                finalmessage = finalmessage + w.getAttack() + "\n";
            }
        }
        return finalmessage;
    }
    
    public String displayWeaponStoreHealth() 
    {
        String finalmessage = "";
        
        if(storeWeapons.size() >= 1)
        {
            for(int i = 0; i < storeWeapons.size(); i++)
            {
                Weapon w = storeWeapons.get(i);
                finalmessage = finalmessage + w.getHealth() + "\n";
            }
        }
        return finalmessage;
    }
    
    public String displayWeaponStoreSpeed() 
    {
        String finalmessage = "";
        
        if(storeWeapons.size() >= 1)
        {
            for(int i = 0; i < storeWeapons.size(); i++)
            {
                Weapon w = storeWeapons.get(i);
                finalmessage = finalmessage + w.getSpeed() + "\n";
            }
        }
        return finalmessage;
    }
    
    public String displayWeaponStoreValue() 
    {
        String finalmessage = "";
        
        if(storeWeapons.size() >= 1)
        {
            for(int i = 0; i < storeWeapons.size(); i++)
            {
                Weapon w = storeWeapons.get(i);
                finalmessage = finalmessage + displayCurrency(w.getValue()) + "\n";
            }
        }
        return finalmessage;
    }
    
    public String displayItemInventoryNumbers() 
    {
        String finalmessage = "";
        
        if(itemInventory.size() >= 1)
        {
            for(int i = 0; i < itemInventory.size(); i++)
            {
                finalmessage = finalmessage + Integer.toString(i + 1) + "\n";
            }
        }
        return finalmessage;
    }

    /**
     * Item columns use getItemName, getEffect and getValue, one line per item in list order, empty
     * when the list is empty.
     */
    public String displayItemInventoryNames() 
    {
        String finalmessage = "";
        
        if(itemInventory.size() >= 1)
        {
            for(int i = 0; i < itemInventory.size(); i++)
            {
                Item z = itemInventory.get(i);
                finalmessage = finalmessage + z.getItemName() + "\n";
            }
        }
        return finalmessage;
    }
    
    public String displayItemInventoryDescription() 
    {
        String finalmessage = "";
        
        if(itemInventory.size() >= 1)
        {
            for(int i = 0; i < itemInventory.size(); i++)
            {
                Item z = itemInventory.get(i);
                finalmessage = finalmessage + z.getEffect() + "\n";
            }
        }
        return finalmessage;
    }
        
    public String displayItemInventoryValue() 
    {
        String finalmessage = "";
        
        if(itemInventory.size() >= 1)
        {
            for(int i = 0; i < itemInventory.size(); i++)
            {
                Item z = itemInventory.get(i);
                finalmessage = finalmessage + displayCurrency(z.getValue()) + "\n";
            }
        }
        return finalmessage;
    }
    
    /**
     * Matches buyItem's 1-based choice the same way the weapon store numbers match buyWeapon.
     */
    public String displayItemStoreNumbers() 
    {
        String finalmessage = "";
        
        if(storeItems.size() >= 1)
        {
            for(int i = 0; i < storeItems.size(); i++)
            {
                finalmessage = finalmessage + Integer.toString(i + 1) + "\n";
            }
        }
        return finalmessage;
    }

    public String displayItemStoreNames() 
    {
        String finalmessage = "";
        
        if(storeItems.size() >= 1)
        {
            for(int i = 0; i < storeItems.size(); i++)
            {
                Item z = storeItems.get(i);
                finalmessage = finalmessage + z.getItemName() + "\n";
            }
        }
        return finalmessage;
    }
    
    public String displayItemStoreDescription() 
    {
        String finalmessage = "";
        
        if(storeItems.size() >= 1)
        {
            for(int i = 0; i < storeItems.size(); i++)
            {
                Item z = storeItems.get(i);
                finalmessage = finalmessage + z.getEffect() + "\n";
            }
        }
        return finalmessage;
    }
        
    public String displayItemStoreValue() 
    {
        String finalmessage = "";
        
        if(storeItems.size() >= 1)
        {
            for(int i = 0; i < storeItems.size(); i++)
            {
                Item z = storeItems.get(i);
                finalmessage = finalmessage + displayCurrency(z.getValue()) + "\n";
            }
        }
        return finalmessage;
    }
    
    /**
     * Replaces the whole stock with n new default weapons; an n of 0 or less leaves the store
     * empty.
     */
    public void stockWeaponStore(int n)
    {
        storeWeapons.clear();
        for(int i = 0; i < n; i++)
        {
            Weapon w = new Weapon();
            // Marks each price up to value + 5 + 65% of value; a weapon worth 10.00 is listed at
            // 10 + 5 + 6.5 = 21.50.
            w.setValue(w.getValue() + 5 + ((w.getValue() * .65)));
            storeWeapons.add(w);
        }
    }
    
    public void stockItemStore(int n)
    {
        storeItems.clear();
        for(int z = 0; z < n; z++)
        {
            Item i = new Item();
            // Same markup as weapons: an item worth 4.00 is listed at 4 + 5 + 2.6 = 11.60.
            i.setValue(i.getValue() + 5 + ((i.getValue() * .65)));
            storeItems.add(i);
        }
    }
    
    /**
     * a is the 1-based number from displayWeaponStoreNumbers. An a outside 1 to the store size
     * shows a dialog and returns an empty string instead of a result message.
     */
    public String buyWeapon(int a)
    {
        String finalmessage = "";
        
        try
        {
            Weapon w = storeWeapons.get(a - 1);
            // Having exactly the price is enough.
            if ((money - w.getValue()) >= 0)
            {
                // addWeapon both checks the cap and adds the weapon, so money is taken only after
                // the add succeeded; a refusal leaves money and store untouched.
                if(!addWeapon(w).equals("Inventory Full"))
                {
                    money = money - w.getValue();
                    // Money is charged at the marked-up price first, then the same object, now in
                    // the inventory, loses 7 from its value; a weapon listed at 21.50 bought with
                    // 30.00 leaves 8.50 and shows 14.50 in the inventory.
                    w.setValue(w.getValue() - 7);
                    // Removing the bought entry shifts the later store entries down, so their
                    // numbers drop by one.
                    storeWeapons.remove(a - 1);
                    finalmessage = "Weapon purchased";
                }
                else
                {
                    finalmessage = "Inventory Full";
                }
            }
            else
            {
                finalmessage = "Cannot afford the weapon.";
            }
        }
        catch(IndexOutOfBoundsException ioobe)
        {
            JOptionPane.showMessageDialog(null, "Please select a different weapon.");
        }
        
        return finalmessage;
        
    }
    
    /**
     * Follows the same order as buyWeapon: range check on the 1-based a, then affordability, then
     * addItem, then the charge and the 7 taken off the value.
     */
    public String buyItem(int a)
    {
        String finalmessage = "";
        
        try
        {
            Item i = storeItems.get(a - 1);
            // An item listed at 11.60 bought with exactly 11.60 passes this test and leaves a
            // balance of 0.00.
            if ((money - i.getValue()) >= 0)
            {
                if(!addItem(i).equals("Inventory Full"))
                {
                    money = money - i.getValue();
                    i.setValue(i.getValue() - 7);
                    storeItems.remove(a - 1);
                    finalmessage = "Item purchased";
                }
                else
                {
                    finalmessage = "Inventory Full";
                }
            }
            else
            {
                finalmessage = "Cannot afford the item.";
            }
        }
        catch(IndexOutOfBoundsException ioobe)
        {
            JOptionPane.showMessageDialog(null, "Please select a different item.");
        }
        
        return finalmessage;
    }
    
    
    /**
     * Only the exact strings "N", "S", "W" and "E" move the hero, by 5 units; anything else,
     * lowercase included, leaves the location unchanged and returns an empty string. North adds to
     * y and south subtracts from it.
     */
    public String move(String d)
    {
        String message = "";
        double x = location.getX();
        double y = location.getY();
        
        if(d.equals("N"))
        {
            location.setLocation(x, y + 5);
            message = "You have travelled north.";
        }
        
        if(d.equals("S"))
        {
            location.setLocation(x, y - 5);
            message = "You have travelled south.";
        }
        
        if(d.equals("W"))
        {
            location.setLocation(x - 5, y);
            message = "You have travelled west.";
        }
        
        if(d.equals("E"))
        {
            location.setLocation(x + 5, y);
            message = "You have travelled east.";
        }
        
        
        return message;
    }

}
