// The README's example: it plays the calling game's part through Hero's public calls.
// Build first (mvn compile), then: java -cp target/classes example/HeroExample.java
public class HeroExample
{
    public static void main(String[] args)
    {
        Hero hero = new Hero();
        hero.setName("Ayla");
        hero.setMoney(500);
        
        // Each store must be stocked before its display calls. The numbers shown start at 1 and
        // are what buyWeapon and buyItem take, so buying 1 takes the top row.
        hero.stockWeaponStore(3);
        hero.stockItemStore(3);
        System.out.println("Weapon store:\n" + columns(hero.displayWeaponStoreNumbers(),
                hero.displayWeaponStoreNames(), hero.displayWeaponStoreAttack(),
                hero.displayWeaponStoreHealth(), hero.displayWeaponStoreSpeed(),
                hero.displayWeaponStoreValue()));
        System.out.println("Item store:\n" + columns(hero.displayItemStoreNumbers(),
                hero.displayItemStoreNames(), hero.displayItemStoreDescription(),
                hero.displayItemStoreValue()));
        System.out.println(hero.buyWeapon(1));
        System.out.println(hero.buyItem(1));
        
        // Slot 0 holds the equipped weapon, so switching with slot 1 equips the weapon just
        // bought; the repair and upgrade calls then act on it, and each reports through a dialog
        // the player must close.
        System.out.println(hero.switchWeapon(1));
        System.out.println("Equipped:\n" + hero.displayCurrentWeapon());
        hero.repairWeapon();
        hero.upgradeWeaponAttack(5);
        hero.upgradeWeaponHealth(20);
        // setExp adds to the current experience; 600 passes the level 2 threshold of 500, so the
        // stats below show Level 2.
        hero.setExp(600);
        System.out.println(hero.move("N"));
        
        System.out.println("\n" + hero.getHeroStats());
        System.out.println("\nWeapons:\n" + columns(hero.displayWeaponInventoryNumbers(),
                hero.displayWeaponInventoryNames(), hero.displayWeaponInventoryAttack(),
                hero.displayWeaponInventoryHealth(), hero.displayWeaponInventorySpeed(),
                hero.displayWeaponInventoryValue()));
        System.out.println("Items:\n" + columns(hero.displayItemInventoryNumbers(),
                hero.displayItemInventoryNames(), hero.displayItemInventoryDescription(),
                hero.displayItemInventoryValue()));
        // Hero's dialogs start Swing's event thread, which can keep the JVM running after main
        // returns, so the example ends it here.
        System.exit(0);
    }
    
    // Lays Hero's one-entry-a-line columns side by side, as the game's screens do.
    private static String columns(String... column)
    {
        String finalmessage = "";
        // The first column sets the row count, and split drops the trailing empty entry, so
        // "1\n2\n" gives two rows; every other column needs at least as many lines, or the index
        // below throws.
        String[] first = column[0].split("\n");
        for (int row = 0; row < first.length; row++)
        {
            for (String c : column)
            {
                // %-22s pads each cell to 22 characters but leaves a longer one whole, which
                // pushes the next column right.
                finalmessage = finalmessage + String.format("%-22s", c.split("\n")[row]);
            }
            finalmessage = finalmessage + "\n";
        }
        return finalmessage;
    }
}
