// The example, in the game's part: loads the mod, fires the registries, lets a player die and respawn.
package example;

import com.ixleria.reworkeddeath.ReworkedDeathMod;
import com.ixleria.reworkeddeath.enchantment.ModEnchantments;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Drives the mod without the game: fires the registries, posts a death drop of a worn Deathbound
 * sword and a plain item, then clones the player by UUID and prints drops and inventory.
 */
public class GameExample {

    public static void main(String[] args) {
        new ReworkedDeathMod();
        // Must come before DEATHBOUND.get(), which throws until its registry has fired.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        System.out.println("Registered enchantments: " + ForgeRegistries.ENCHANTMENTS.keySet());

        ItemStack sword = new ItemStack(new SwordItem(250));
        sword.m_41721_(50);
        EnchantmentHelper.m_44865_(Map.of(ModEnchantments.DEATHBOUND.get(), 2), sword);
        Player player = new Player(java.util.UUID.randomUUID());
        List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(sword), new ItemEntity(new ItemStack(new Item(0)))));
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(player, drops));
        for (ItemEntity drop : drops) {
            System.out.println("Left in the drops: " + drop.m_32055_().m_41720_().getClass().getSimpleName() + ", lifespan "
                    + drop.lifespan + ", DroppedOnDeath " + drop.getPersistentData().getBoolean("DroppedOnDeath"));
        }

        Player respawned = new Player(player.m_20148_());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned));
        for (ItemStack stack : respawned.m_150109_().items) {
            System.out.println("Back in the inventory: " + stack.m_41720_().getClass().getSimpleName() + ", Deathbound "
                    + EnchantmentHelper.m_44843_(ModEnchantments.DEATHBOUND.get(), stack) + ", damage " + stack.m_41773_());
        }
    }
}
