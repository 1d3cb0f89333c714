/*
 * Saves and restores a player's inventory as one text file per username and class under
 * config/dungeons_and_monsters/inventories, relative to the working directory. Username and class
 * come from the persistent data keys dungeons_username and dungeons_player_class, and
 * resolveInventoryFile turns them into a path that must stay inside the inventories folder.
 * savePlayerInventory writes every non-empty slot as SNBT text; loadPlayerInventory parses that
 * text back, clears the inventory and puts each stack in its recorded slot; hasSavedInventory only
 * checks whether the file exists.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class InventoryManagerProcedure {
    public static void savePlayerInventory(Player player) {
        String username = player.getPersistentData().m_128461_("dungeons_username");
        String classe = player.getPersistentData().m_128461_("dungeons_player_class");
        
        // A missing key reads as an empty string, so a player without both values set is turned
        // away here and no file is touched.
        if (username.isEmpty() || classe.isEmpty()) {
            System.out.println("DEBUG: Não é possível salvar inventário - dados inválidos");
            return;
        }
        
        try {
            // Cria diretório se não existir
            File invDir = new File("config/dungeons_and_monsters/inventories");
            if (!invDir.exists()) {
                // If the folder cannot be created, the FileWriter below throws and the outer catch
                // logs it.
                invDir.mkdirs();
            }
            
            // Caminho do arquivo de inventário
            File invFile = resolveInventoryFile(invDir, username, classe);
            
            // Criar NBT principal
            CompoundTag rootTag = new CompoundTag();
            ListTag inventoryList = new ListTag();
            int savedCount = 0;
            
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                ItemStack stack = player.m_150109_().m_8020_(i);
                // Skips stacks that are empty or whose item equals Items.f_41852_; the slot index
                // is kept, so loading restores positions as well as items.
                if (!stack.m_41619_() && !stack.m_41720_().equals(Items.f_41852_)) {
                    CompoundTag slotTag = new CompoundTag();
                    slotTag.m_128405_("Slot", i);
                    
                    // Salvar item completo junto com o slot
                    CompoundTag itemTag = new CompoundTag();
                    stack.m_41739_(itemTag);
                    // The item's fields are merged into the same compound as Slot rather than
                    // nested, which is why loading can pass slotTag straight to
                    // ItemStack.m_41712_.
                    slotTag.m_128391_(itemTag);
                    
                    inventoryList.add(slotTag);
                    savedCount++;
                    System.out.println("DEBUG save: Slot " + i + " - " + stack.m_41720_().m_41466_().getString() + " x" + stack.m_41613_());
                }
            }
            
            rootTag.m_128365_("Inventory", inventoryList);
            
            System.out.println("DEBUG: NBT a ser salvo: " + rootTag.toString());
            
            // Salvar como string simples
            try (PrintWriter writer = new PrintWriter(new FileWriter(invFile))) {
                // The whole tag goes on one line of its toString text, replacing any earlier file
                // for this username and class.
                writer.println(rootTag.toString());
            }
            
            System.out.println("DEBUG: Inventário salvo para " + username + " - " + classe);
            System.out.println("Itens salvos: " + savedCount);
            System.out.println("Arquivo: " + invFile.getAbsolutePath());
        } catch (Exception e) {
            System.err.println("Erro ao salvar inventário: " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    public static void loadPlayerInventory(Player player) {
        String username = player.getPersistentData().m_128461_("dungeons_username");
        String classe = player.getPersistentData().m_128461_("dungeons_player_class");
        
        if (username.isEmpty() || classe.isEmpty()) {
            System.out.println("DEBUG: Não é possível carregar inventário - dados inválidos");
            return;
        }
        
        try {
            // Caminho do arquivo de inventário
            File invFile = resolveInventoryFile(new File("config/dungeons_and_monsters/inventories"), username, classe);
            
            System.out.println("DEBUG: Tentando carregar inventário de: " + invFile.getAbsolutePath());
            System.out.println("DEBUG: Arquivo existe? " + invFile.exists());
            
            // Returning here happens before the clear, so a player with no saved file keeps the
            // current inventory.
            if (!invFile.exists()) {
                System.out.println("DEBUG: Arquivo de inventário não existe para " + username + " - " + classe);
                return;
            }
            
            // Ler conteúdo do arquivo
            StringBuilder nbtBuilder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new FileReader(invFile))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined with no separator; the saver writes a single line, so its
                    // own files read back unchanged.
                    nbtBuilder.append(line);
                }
            }
            
            String nbtString = nbtBuilder.toString();
            System.out.println("DEBUG: NBT string length: " + nbtString.length());
            System.out.println("DEBUG: Primeiros 100 chars: " + (nbtString.length() > 100 ? nbtString.substring(0, 100) : nbtString));
            
            // Parse o NBT
            CompoundTag rootTag = TagParser.m_129359_(nbtString);
            // A missing Inventory key or one of another type gives an empty list, and the
            // inventory is still cleared.
            ListTag inventoryList = rootTag.m_128437_("Inventory", 10); // Tag 10 = Compound
            
            System.out.println("DEBUG: Tamanho da lista de inventário: " + inventoryList.size());
            
            // Limpar inventário atual
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                // Emptying every slot first means slots absent from the file end up empty instead
                // of keeping old items.
                player.m_150109_().m_6836_(i, ItemStack.f_41583_);
            }
            
            // Carregar itens
            int loadedItems = 0;
            // If two entries name the same slot, the later one wins because it is set last.
            for (int i = 0; i < inventoryList.size(); i++) {
                CompoundTag slotTag = inventoryList.m_128728_(i);
                int slot = slotTag.m_128451_("Slot");
                System.out.println("DEBUG load: Tentando carregar slot " + slot);
                
                // Indices outside 0 to size-1, such as -1 or a slot from a larger inventory, are
                // logged and skipped.
                if (slot >= 0 && slot < player.m_150109_().m_6643_()) {
                    // Each item is read in its own try, so one bad entry is logged and the rest
                    // still load.
                    try {
                        ItemStack stack = ItemStack.m_41712_(slotTag);
                        if (!stack.m_41619_()) {
                            player.m_150109_().m_6836_(slot, stack);
                            loadedItems++;
                            System.out.println("DEBUG load: Carregado slot " + slot + " - " + stack.m_41720_().m_41466_().getString() + " x" + stack.m_41613_());
                        } else {
                            System.out.println("DEBUG load: Stack vazio no slot " + slot);
                        }
                    } catch (Exception e) {
                        System.err.println("DEBUG: Erro ao carregar item do slot " + slot + ": " + e.getMessage());
                    }
                } else {
                    System.out.println("DEBUG load: Slot inválido: " + slot);
                }
            }
            
            System.out.println("DEBUG: Inventário carregado para " + username + " - " + classe);
            System.out.println("Itens carregados: " + loadedItems);
        } catch (Exception e) {
            System.err.println("Erro ao carregar inventário: " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    // Método para verificar se existe inventário salvo
    public static boolean hasSavedInventory(String username, String classe) {
        // Any IOException, including the outside-folder rejection from resolveInventoryFile, reads
        // as no saved inventory; empty names are not rejected here as they are in save and load.
        try {
            File invFile = resolveInventoryFile(new File("config/dungeons_and_monsters/inventories"), username, classe);
            return invFile.exists();
        } catch (IOException e) {
            return false;
        }
    }
    
    /**
     * Builds username_classe.inv in invDir and compares canonical paths, which resolve ..
     * segments: username a and classe x/../../y give invDir/a_x/../../y.inv, which resolves above
     * invDir and throws. The appended separator stops a sibling folder whose name merely starts
     * with inventories from passing; neither folder nor file has to exist.
     */
    private static File resolveInventoryFile(File invDir, String username, String classe) throws IOException {
        File invFile = new File(invDir, username + "_" + classe + ".inv");
        String basePath = invDir.getCanonicalPath() + File.separator;
        if (!invFile.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Caminho de inventário fora da pasta de inventários: " + invFile.getPath());
        }
        return invFile;
    }
}
