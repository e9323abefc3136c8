/*
 * Tests Hero through its public calls, one group per feature: stats, experience and levels, both
 * inventories, repair, upgrades, both stores, movement and serialization. Each test gets a new
 * Hero and an empty message list, then checks both the strings Hero returns and the dialog
 * messages DialogCloser collects in order. Random weapons and items are compared only against
 * Hero's own displays, so the assertions hold whatever is drawn, and inventory limits are found by
 * adding until Hero answers Inventory Full.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class HeroTest
{
    // What Hero told the player, in order; DialogCloser closes each dialog.
    private final List<String> told = DialogCloser.messages;
    private Hero hero;
    
    @BeforeEach
    public void newHero()
    {
        // The list is static and shared by every test, so it is cleared first; leftover messages
        // would break the order checks.
        told.clear();
        hero = new Hero();
    }
    
    /////// 1. New hero and its stats ////////
    
    @Test
    public void newHeroHoldsTheWoodenDagger()
    {
        hero.setName("Ayla");
        hero.setMoney(12.5);
        // The attack with weapon, 22, is the hero's own 10 plus the Wooden Dagger's 12, and 12.5
        // shows as $12.50.
        assertEquals("Name: Ayla\nHealth: 300\nAttack: 10\nAttack with Weapon: 22\nDefense: 10\n"
                + "Status: Normal\nExp: 0\nLevel: 1\nMoney: $12.50", hero.getHeroStats());
        assertEquals("Name: Wooden Dagger\nAttack: 12\nHealth: 100\nSpeed: 5\nValue: $10.00",
                hero.displayCurrentWeapon());
        assertEquals(new Point(300, 487), hero.getHeroLocationPoint());
        assertEquals("$3.46", hero.displayCurrency(3.456));
    }
    
    /////// 2. Experience and levels ////////
    
    @Test
    public void gainPastAThresholdLevelsUp()
    {
        // setExp adds rather than replaces: 400 then 200 makes 600, past the level 2 threshold of
        // 500, raising health from 300 to 400 and attack from 10 to 60 with one congratulation
        // dialog.
        hero.setExp(400);
        hero.setExp(200);
        assertEquals(600, hero.getExp());
        assertEquals(2, hero.getLevel());
        assertEquals(400, hero.getHealth());
        assertEquals(60, hero.getAttack());
        assertEquals(1, told.size());
        assertTrue(told.get(0).startsWith("Congratulations, you have reached Level 2."));
    }
    
    @Test
    public void gainReachingAThresholdExactlyLevelsUp()
    {
        // Level 2 starts at exactly 500 and level 3 at exactly 2500: 500 + 1999 = 2499 still reads
        // level 2, and one more point reaches it.
        hero.setExp(500);
        assertEquals(2, hero.getLevel());
        hero.setExp(1999);
        assertEquals(2, hero.getLevel());
        hero.setExp(1);
        assertEquals(3, hero.getLevel());
    }
    
    @Test
    public void bigGainAddsEveryLevelsBonus()
    {
        // One gain of 3000 crosses both thresholds, so the 100 health and 50 attack bonus is added
        // twice (300 to 500, 10 to 110), with a dialog for each level.
        hero.setExp(3000);
        assertEquals(3, hero.getLevel());
        assertEquals(500, hero.getHealth());
        assertEquals(110, hero.getAttack());
        assertEquals(2, told.size());
    }
    
    @Test
    public void levelElevenStillHasRoom()
    {
        // At level 11 the weapon inventory holds 16, counting the starting dagger, and the empty
        // item inventory takes 26, against 6 of each at level 1.
        hero.setExp(130000);
        assertEquals(11, hero.getLevel());
        while (!hero.addWeapon(new Weapon()).equals("Inventory Full"))
        {
        }
        assertEquals(16, hero.getWeaponInventorySize());
        int items = 0;
        while (!hero.addItem(new Item()).equals("Inventory Full"))
        {
            items++;
        }
        assertEquals(26, items);
    }
    
    /////// 3. Weapon inventory ////////
    
    @Test
    public void weaponInventoryGrowsWithBonusAndSwitches()
    {
        // The dagger stays in slot 0, so the axe lands in slot 1, and each display gives one line
        // per weapon in slot order.
        hero.addWeapon(new Weapon("Axe", 30, 90, 2, 40.0));
        assertEquals("1\n2\n", hero.displayWeaponInventoryNumbers());
        assertEquals("Wooden Dagger\nAxe\n", hero.displayWeaponInventoryNames());
        assertEquals("12\n30\n", hero.displayWeaponInventoryAttack());
        assertEquals("100\n90\n", hero.displayWeaponInventoryHealth());
        assertEquals("5\n2\n", hero.displayWeaponInventorySpeed());
        assertEquals("$10.00\n$40.00\n", hero.displayWeaponInventoryValue());
        
        // Switching with slot 1 swaps it into slot 0: total attack becomes 10 + 30 = 40 and the
        // dagger moves to slot 1; with two weapons, slot 2 is out of range.
        assertEquals("Switch Successful", hero.switchWeapon(1));
        assertEquals(40, hero.getTotalAttack());
        assertEquals("Wooden Dagger", hero.getWeaponObject(1).getName());
        assertEquals("There is no weapon in that slot. Please choose another number.",
                hero.switchWeapon(2));
        
        // Two weapons plus four make six, the level 1 limit; a bonus of 1 raises it to seven.
        for (int i = 0; i < 4; i++)
        {
            assertTrue(hero.addWeapon(new Weapon()).endsWith("Has been added to your inventory."));
        }
        assertEquals("Inventory Full", hero.addWeapon(new Weapon()));
        hero.setBonusWeaponInventory(1);
        hero.addWeapon(new Weapon());
        assertEquals(7, hero.getWeaponInventorySize());
        
        // A weapon set with no health is removed instead of stored.
        hero.setWeaponObject(6, new Weapon("Husk", 1, 0, 1, 1.0));
        // The axe sits in slot 0 after the switch, so removing it shifts the dagger down; seven
        // weapons less the husk and the axe leave five, each removal with its own message.
        hero.destroyWeapon(0);
        assertEquals(5, hero.getWeaponInventorySize());
        assertEquals("Wooden Dagger", hero.getWeaponObject(0).getName());
        assertEquals(List.of("Weapon Removed.", "Weapon Removed."), told);
    }
    
    @Test
    public void withNoWeaponTotalAttackIsTheHerosOwn()
    {
        hero.destroyWeapon(0);
        assertTrue(hero.getHeroStats().contains("\nAttack with Weapon: 10\n"));
    }
    
    /////// 4. Repair ////////
    
    @Test
    public void repairRestoresHealthAndRemovesABrokenWeapon()
    {
        // Repair restores the 100 health the dagger was made with; at 0 it is broken, so Hero
        // shows the result and a removal notice and removes it, and the third repair finds no
        // weapon.
        hero.getWeaponObject(0).setHealth(40);
        hero.repairWeapon();
        assertEquals(100, hero.getWeaponObject(0).getHealth());
        hero.getWeaponObject(0).setHealth(0);
        hero.repairWeapon();
        assertEquals(0, hero.getWeaponInventorySize());
        hero.repairWeapon();
        assertEquals(List.of("The Wooden Dagger has been repaired.\nHealth: 100",
                "The Wooden Dagger is broken beyond repair.",
                "The weapon will now be removed from your inventory.", "Weapon Removed.",
                "You have no weapons to repair."), told);
    }
    
    /////// 5. Upgrades ////////
    
    @Test
    public void upgradesChangeTheEquippedWeapon()
    {
        // Upgrades act on slot 0: health 100 + 20 = 120 and attack 12 + 3 = 15, so total attack is
        // 10 + 15 = 25; with the slot empty the attack upgrade reports the empty slot instead.
        hero.upgradeWeaponHealth(20);
        hero.upgradeWeaponAttack(3);
        assertEquals(120, hero.getWeaponObject(0).getHealth());
        assertEquals(25, hero.getTotalAttack());
        hero.destroyWeapon(0);
        hero.upgradeWeaponAttack(3);
        assertEquals(List.of("Health increase successful", "Attack increase successful",
                "Weapon Removed.", "There is no weapon in that slot. Please choose another number."),
                told);
    }
    
    /////// 6. Item inventory ////////
    
    @Test
    public void itemInventoryGrowsWithBonus()
    {
        // Six items fill the level 1 item inventory; the bonus makes room for a seventh at index
        // 6.
        for (int i = 0; i < 6; i++)
        {
            assertTrue(hero.addItem(new Item()).startsWith("An item with the stats:\nName: "));
        }
        assertEquals("Inventory Full", hero.addItem(new Item()));
        hero.setBonusItemInventory(1);
        Item last = new Item();
        hero.addItem(last);
        // addItemAt inserts past the capacity.
        Item first = new Item();
        hero.addItemAt(0, first);
        assertSame(first, hero.getItemObject(0));
        // Inserting at 0 shifts every item up one, so last moves from 6 to 7 and eight items are
        // held.
        assertSame(last, hero.getItemObject(7));
        // Replacing index 7 shows no message, unlike destroyItem; removing index 0 then shifts
        // first from 7 to 6 and leaves seven entries.
        hero.setItemObject(7, first);
        hero.destroyItem(0);
        assertEquals("1\n2\n3\n4\n5\n6\n7\n", hero.displayItemInventoryNumbers());
        assertSame(first, hero.getItemObject(6));
        assertEquals(List.of("Item Removed."), told);
        
        // After clearing, the one added item is the only line of each display, its value in the
        // same currency format.
        hero.clearItemInventory();
        hero.addItem(last);
        assertEquals(last.getItemName() + "\n", hero.displayItemInventoryNames());
        assertEquals(last.getEffect() + "\n", hero.displayItemInventoryDescription());
        assertEquals(hero.displayCurrency(last.getValue()) + "\n", hero.displayItemInventoryValue());
    }
    
    /////// 7. Weapon store ////////
    
    @Test
    public void buyWeaponByItsShownNumber()
    {
        // Store numbers start at 1, so number 2 is the row at index 1, read here before the
        // purchase; the new hero's money does not cover it.
        hero.stockWeaponStore(3);
        assertEquals("1\n2\n3\n", hero.displayWeaponStoreNumbers());
        String name = hero.displayWeaponStoreNames().split("\n")[1];
        String attack = hero.displayWeaponStoreAttack().split("\n")[1];
        String health = hero.displayWeaponStoreHealth().split("\n")[1];
        String speed = hero.displayWeaponStoreSpeed().split("\n")[1];
        String price = hero.displayWeaponStoreValue().split("\n")[1];
        assertEquals("Cannot afford the weapon.", hero.buyWeapon(2));
        
        hero.setMoney(1000);
        assertEquals("Weapon purchased", hero.buyWeapon(2));
        assertEquals("1\n2\n", hero.displayWeaponStoreNumbers());
        Weapon w = hero.getWeaponObject(1);
        // The store shows a price 7 above the weapon's value, and that whole price is taken from
        // the money; the weapon goes to slot 1, after the dagger, and leaves the store.
        assertEquals(name + attack + health + speed + price,
                w.getName() + w.getAttack() + w.getHealth() + w.getSpeed()
                + hero.displayCurrency(w.getValue() + 7));
        assertEquals(1000 - 7 - w.getValue(), hero.getMoney(), 1e-9);
        
        while (!hero.addWeapon(new Weapon()).equals("Inventory Full"))
        {
        }
        assertEquals("Inventory Full", hero.buyWeapon(1));
        assertEquals("1\n2\n", hero.displayWeaponStoreNumbers());
    }
    
    @Test
    public void weaponStoreRefusesANumberItDoesNotShow()
    {
        hero.setMoney(1000);
        hero.stockWeaponStore(2);
        // Numbers 0 and 3 fall outside the two shown; each returns an empty string and a dialog,
        // and nothing is sold.
        assertEquals("", hero.buyWeapon(0));
        assertEquals("", hero.buyWeapon(3));
        assertEquals(List.of("Please select a different weapon.",
                "Please select a different weapon."), told);
        assertEquals(2, hero.displayWeaponStoreNumbers().split("\n").length);
    }
    
    /////// 8. Item store ////////
    
    @Test
    public void buyItemByItsShownNumber()
    {
        hero.stockItemStore(2);
        assertEquals("1\n2\n", hero.displayItemStoreNumbers());
        String row = hero.displayItemStoreNames().split("\n")[0]
                + hero.displayItemStoreDescription().split("\n")[0]
                + hero.displayItemStoreValue().split("\n")[0];
        assertEquals("Cannot afford the item.", hero.buyItem(1));
        
        hero.setMoney(100);
        assertEquals("Item purchased", hero.buyItem(1));
        assertEquals("1\n", hero.displayItemStoreNumbers());
        Item i = hero.getItemObject(0);
        assertEquals(row, i.getItemName() + i.getEffect() + hero.displayCurrency(i.getValue() + 7));
        assertEquals(100 - 7 - i.getValue(), hero.getMoney(), 1e-9);
        
        while (!hero.addItem(new Item()).equals("Inventory Full"))
        {
        }
        assertEquals("Inventory Full", hero.buyItem(1));
    }
    
    @Test
    public void itemStoreSellsAtExactlyThePriceAndRefusesANumberItDoesNotShow()
    {
        hero.stockItemStore(1);
        // Store items' prices are whole cents, so the shown price is the price.
        hero.setMoney(Double.parseDouble(hero.displayItemStoreValue().trim().substring(1)));
        // Money equal to the price is enough and leaves exactly 0.0; the store is then empty, so
        // number 1 is refused through a dialog.
        assertEquals("Item purchased", hero.buyItem(1));
        assertEquals(0.0, hero.getMoney());
        assertEquals("", hero.buyItem(1));
        assertEquals(List.of("Please select a different item."), told);
    }
    
    /////// 9. Movement ////////
    
    @Test
    public void moveStepsFiveEachWay()
    {
        // Each move steps 5: north adds to y and east to x, so south and west return the hero to
        // (300, 487); directions are case-sensitive, and "n" returns an empty string.
        assertEquals("You have travelled north.", hero.move("N"));
        assertEquals(new Point(300, 492), hero.getHeroLocationPoint());
        assertEquals("You have travelled east.", hero.move("E"));
        assertEquals(new Point(305, 492), hero.getHeroLocationPoint());
        assertEquals("You have travelled south.", hero.move("S"));
        assertEquals("You have travelled west.", hero.move("W"));
        assertEquals(new Point(300, 487), hero.getHeroLocationPoint());
        assertEquals("", hero.move("n"));
        hero.setHeroLocationXY(10, 20);
        hero.move("N");
        assertEquals(25.0, hero.getHeroLocationY());
    }
    
    /////// 10. Save and restore ////////
    
    @Test
    public void savedHeroReadsBackWhole() throws Exception
    {
        hero.setName("Ayla");
        hero.setExp(600);
        hero.addWeapon(new Weapon());
        hero.addItem(new Item());
        hero.move("E");
        // Writing the hero and reading it back checks that stats, both inventories and the
        // location, moved east to (305, 487), survive serialization.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(hero);
        }
        Hero back = (Hero) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))
                .readObject();
        assertEquals(hero.getHeroStats(), back.getHeroStats());
        assertEquals(hero.displayWeaponInventoryNames() + hero.displayWeaponInventoryValue(),
                back.displayWeaponInventoryNames() + back.displayWeaponInventoryValue());
        assertEquals(hero.displayItemInventoryNames() + hero.displayItemInventoryValue(),
                back.displayItemInventoryNames() + back.displayItemInventoryValue());
        assertEquals(new Point(305, 487), back.getHeroLocationPoint());
    }
}
