/*
 * Draws a custom status HUD during the overlay pre-render event, using values read from the local
 * player. It paints bar rows for health with absorption, hunger with saturation and exhaustion
 * plus a held-food preview, armor with toughness, air, and the health of a ridden horse. Each bar
 * is an 82x11 frame, a tinted fill cropped to some width out of 80 px, a number label and a 9 px
 * icon. Fill colours come from config strings that getRGB turns into 0–255 channels, with
 * decToHexa as its helper for decimal input. Render state is set at the top of the handler and set
 * back at its end, and every bar is drawn between those two steps.
 */
package com.beltanix.simplebars.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.beltanix.simplebars.configs.SimpleBarsConfigs;
import com.beltanix.simplebars.procedures.ItemInHandIsFoodProcedure;
import com.beltanix.simplebars.procedures.ItemInHandReturnFoodValueProcedure;
import com.beltanix.simplebars.procedures.ItemInHandReturnSaturationProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class SimpleBarsHUDOverlay{

    /**
     * Returns red, green and blue as 0–255 ints. A string containing '#' is read as hex pairs, for
     * example "#FF8000" gives [255, 128, 0]. Any other string is read as a packed decimal integer.
     */
    public static int[] getRGB(String hex) {
    	if(hex.contains("#"))
    	{
    		// Every '#' is removed, and the first six remaining characters must be hex digits or
    		// substring/parseInt throws.
    		hex=hex.replace("#", "");
        	
    		int[] rgb = new int[3];
        	
        	for (int i = 0; i < 3; i++) {
                // Pair i covers characters 2i to 2i+1, so "FF8000" gives "FF", "80" and "00".
                rgb[i] = Integer.parseInt(hex.substring(i*2, i*2+2), 16);
	        }
        	
        	return rgb;
    	}
    	else //DECIMAL TO HEXADECIMAL
    	{
    		// A value that does not parse as a decimal int becomes 0, so an unreadable colour
    		// gives black instead of an exception.
    		int dec=new Object() {
    			int convert(String converted) {
    		        try {
    		            return Integer.parseInt(converted.trim());
    		        } catch (Exception e) {
    		        }
    		        return 0;
    		    }
    		}.convert(hex);
    		
    		// The value is split into its three low bytes and rebuilt as six hex digits. For
    		// example, 16711680 gives "FF" + "00" + "00", and the loop below turns that into [255,
    		// 0, 0].
    		String hexFromDecimal=decToHexa(dec >> 16 & 255) + decToHexa(dec >> 8 & 255) + decToHexa(dec & 255);
    		
    		int[] rgb = new int[3];
        	
        	for (int i = 0; i < 3; i++) {
                rgb[i] = Integer.parseInt(hexFromDecimal.substring(i*2, i*2+2), 16);
	        }
        	
        	return rgb;
    	}
     }

     /**
      * Turns n into exactly two uppercase hex digits. Callers here mask n to 0..255, which keeps
      * the result within two digits and within the two-slot array.
      */
     public static String decToHexa(int n) { 
    	 // char array to store hexadecimal number  
         char[] hexDigits = new char[2];  
        
         // counter for hexadecimal number array  
         int i = 0;  
         // Digits come out lowest first, so hexDigits holds them reversed. For 255 it fills
         // 'F','F', and for 10 it fills only 'A'.
         while(n!=0) {  
  
             // the remainder is the lowest hexadecimal digit
             int digit = n % 16;
          
             // check if digit < 10
             if(digit < 10) {  
                 // Adding 48 maps 0–9 to '0'–'9', and adding 55 below maps 10–15 to 'A'–'F'.
                 hexDigits[i] = (char)(digit + 48);  
                 i++;  
             }  
             else {  
                 hexDigits[i] = (char)(digit + 55);  
                 i++;  
             }  
          
             n = n/16;  
         }  
         String hexCode="";
         // The stored digits are reversed back into order, and a single digit gets a leading zero,
         // so 10 becomes "0A" and 0 becomes "00".
         if(i==2)
         {
        	 hexCode=hexCode + hexDigits[1]; 
        	 hexCode=hexCode + hexDigits[0];
         }
         else if (i==1)
         {
        	 hexCode="0";
        	 hexCode=hexCode + hexDigits[0]; 
         }
         else if (i==0)
        	 hexCode="00";
         return hexCode;
     } 
	
	/**
	 * Runs at LOW priority on the pre-render event and never cancels it, so whatever that event
	 * draws is still drawn after these bars.
	 */
	@SubscribeEvent(priority = EventPriority.LOW)
	public static void eventHandler(RenderGameOverlayEvent.Pre event) {
		// The event fires for several element types; drawing only on ALL keeps the HUD to one draw
		// per frame.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			int w = event.getWindow().m_85445_();
			int h = event.getWindow().m_85446_();
			// posX/posY anchor the hotbar rows at the bottom centre, and posX2/posY2 at the screen
			// centre for the air bar.
			int posX = w / 2;
			int posY = h;
			int posX2 = w / 2;
			int posY2 = h / 2;
			
			Player entity = Minecraft.m_91087_().f_91074_;
			
			RenderSystem.m_69465_();
			RenderSystem.m_69458_(false);
			RenderSystem.m_69478_();
			RenderSystem.m_157427_(GameRenderer::m_172820_);
			// Standard alpha blending for colour, so the bar textures' transparency shows. Source
			// alpha is written unchanged.
			RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
					GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			// The colour passed to m_157429_ multiplies every texture drawn after it, so each
			// tinted fill is followed by a reset to 1,1,1,1 before untinted icons.
			RenderSystem.m_157429_(1, 1, 1, 1);
			
			//HEALTH
			double health = entity.m_21223_();
			double maxHealth = entity.m_21233_();
			// Width rounds health up first, so 7.5 of 20 counts as 8 and gives 32 px. Width and
			// source width are both `healthBar` over an 80 px texture, so the bar is cropped, not
			// scaled.
			int healthBar = (int)Math.round(80 * (Math.ceil(health) / maxHealth));
			// The digit count sets the label's x so the number sits right-aligned against the
			// icon. Each digit is 6 px, so 20 health puts the text at posX - 115.
			int healthDigits = String.valueOf((int)Math.ceil(health)).length();
			String healthIcon= "simple_bars:textures/screens/hearticon.png";
			String healthColor = SimpleBarsConfigs.colorHealth.get();
			// Only one status wins, in the order poison, wither, frozen.
			if(entity.m_21023_(MobEffects.f_19614_)) {
				healthColor = SimpleBarsConfigs.colorHealthPoisonEffect.get();
				healthIcon = "simple_bars:textures/screens/poisonicon.png";
			}
			else if(entity.m_21023_(MobEffects.f_19615_)) {
				healthColor = SimpleBarsConfigs.colorHealthWitherEffect.get();
				healthIcon = "simple_bars:textures/screens/withericon.png";
			}
			else if(entity.m_146890_()) {
				healthColor = SimpleBarsConfigs.colorHealthFrozenEffect.get();
				healthIcon = "simple_bars:textures/screens/freezeicon.png";
			}
			
			RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/barframe1.png"));
			// The frame is 2 px wider and taller than the 80x9 fill, and the fill is drawn 1 px
			// inside it.
			Gui.m_93133_(event.getMatrixStack(), posX - 92, posY - 43, 0, 0, 82, 11, 82, 11);
			int[] rgbHealth = getRGB(healthColor);
			RenderSystem.m_157429_(rgbHealth[0]/255f, rgbHealth[1]/255f, rgbHealth[2]/255f, 1);
			RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/bar1.png"));
			Gui.m_93133_(event.getMatrixStack(), posX - 91, posY - 42, 0, 0, healthBar, 9, 80, 9);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "" + (int)Math.ceil(health), posX - 103 - healthDigits * 6, posY - 41, -1);
			RenderSystem.m_157429_(1, 1, 1, 1);
			RenderSystem.m_157456_(0, new ResourceLocation(healthIcon));
			Gui.m_93133_(event.getMatrixStack(), posX - 102, posY - 42, 0, 0, 9, 9, 9, 9);
			
			//ABSORPTION
			if(entity.m_6103_()>0)
			{
				double absorption= entity.m_6103_();
				// Absorption is scaled against maxHealth, so 4 absorption with 20 max gives a 16
				// px strip. It is drawn as a 3 px strip over the top of the health fill.
				int absorptionBar = (int)Math.round(80 * (absorption / maxHealth));
				// The absorption label sits left of the health label, so its offset counts both
				// numbers' digits.
				int absorptionDigits = String.valueOf((int)absorption).length() + healthDigits;
				
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "" + (int)absorption, posX - 119 - absorptionDigits * 6, posY - 41, -1);
				
				int[] rgbAbso = getRGB(SimpleBarsConfigs.colorAbsorption.get());
				RenderSystem.m_157429_(rgbAbso[0]/255f, rgbAbso[1]/255f, rgbAbso[2]/255f, 1);
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/bar1.png"));
				Gui.m_93133_(event.getMatrixStack(), posX - 91, posY - 42, 0, 0, absorptionBar, 3, 80, 3);
		
				RenderSystem.m_157429_(1, 1, 1, 1);
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/absorptionicon.png"));
				// The absorption icon goes left of the health number, shifted by the health digit
				// count.
				Gui.m_93133_(event.getMatrixStack(), posX - 117 - healthDigits * 6, posY - 42, 0, 0, 9, 9, 9, 9);
			}
			
			//HUNGER
			double hunger = entity.m_36324_().m_38702_();
			// Hunger and saturation use a fixed scale of 20.
			double maxHunger = 20.0;
			int hungerBar = (int)Math.round(80 * (hunger / maxHunger));
			
			double saturation = entity.m_36324_().m_38722_();
			int saturationBar = 0;
			
			double exhaustion = entity.m_36324_().m_150380_();
			int exhaustionBar=0;
			
			// Saturation above 20 is clamped to a full 80 px bar.
			if(saturation<=maxHunger)
				saturationBar = (int)Math.round(80 * (saturation / maxHunger));
			else
				saturationBar=80;
			
			// Exhaustion is scaled over 4, so 2.0 exhaustion gives 40 px.
			if(exhaustion<=maxHunger)
				exhaustionBar = (int)Math.round(80 * (exhaustion / 4));
			else
				exhaustionBar=80;
			
			String hungerIcon= "simple_bars:textures/screens/foodicon.png";
			String hungerColor = SimpleBarsConfigs.colorHunger.get();
			String saturationColor = SimpleBarsConfigs.colorSaturation.get();
			if(entity.m_21023_(MobEffects.f_19612_)) {
				hungerColor = SimpleBarsConfigs.colorHungerEffect.get();
				saturationColor = SimpleBarsConfigs.colorSaturationEffect.get();
				hungerIcon = "simple_bars:textures/screens/hungericon.png";
			}
			
			RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/barframe1.png"));
			Gui.m_93133_(event.getMatrixStack(), posX + 10, posY - 43, 0, 0, 82, 11, 82, 11);
			int[] rgbHunger = getRGB(hungerColor);
			RenderSystem.m_157429_(rgbHunger[0]/255f, rgbHunger[1]/255f, rgbHunger[2]/255f, 1);
			RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/bar1.png"));
			// Fills from the right edge: the x start moves right by the empty width (80 - hungerBar),
			// so e.g. hungerBar = 60 starts at posX + 31 and ends at posX + 91.
			Gui.m_93133_(event.getMatrixStack(), posX + 11 + (80-hungerBar), posY - 42, 0, 0, hungerBar, 9, 80, 9);
			int[] rgbSat = getRGB(saturationColor);
			RenderSystem.m_157429_(rgbSat[0]/255f, rgbSat[1]/255f, rgbSat[2]/255f, 1);
			RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/bar1.png"));
			Gui.m_93133_(event.getMatrixStack(), posX + 11 + (80-saturationBar), posY - 42, 0, 0, saturationBar, 3, 80, 3);
			// Black tint for the exhaustion overlay; "#000000" parses to [0, 0, 0].
			int[] rgbExh = getRGB("#000000");
			RenderSystem.m_157429_(rgbExh[0]/255f, rgbExh[1]/255f, rgbExh[2]/255f, 1);
			RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/barexhaustion.png"));
			// The exhaustion texture is drawn last over the hunger and saturation fills, anchored
			// to the right edge like them.
			Gui.m_93133_(event.getMatrixStack(), posX + 11 + (80-exhaustionBar), posY - 42, 0, 0, exhaustionBar, 9, 80, 9);
		
			// The colour is reset before the icon and the white label so they are not tinted
			// black.
			RenderSystem.m_157429_(1, 1, 1, 1);
			RenderSystem.m_157456_(0, new ResourceLocation(hungerIcon));
			Gui.m_93133_(event.getMatrixStack(), posX + 93, posY - 42, 0, 0, 9, 9, 9, 9);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "" + (int)hunger, posX + 104, posY - 41, -1);
			
			//ITEM IN HAND IS FOOD
			if(ItemInHandIsFoodProcedure.execute(entity))
			{
				// The projected values add the held food's value and saturation to the current
				// ones. This block runs only when the held item counts as food.
				double hungerWithFood= hunger+ItemInHandReturnFoodValueProcedure.execute(entity);
				int hungerWithFoodBar=0;
				double saturationWithFood= saturation+ItemInHandReturnSaturationProcedure.execute(entity);
				int saturationWithFoodBar=0;
				// At or above 20 the projection caps at 80 px, so a full bar gives a zero-width
				// preview strip.
				if(hungerWithFood<maxHunger)
					hungerWithFoodBar = (int)Math.round(80 * (hungerWithFood / maxHunger));
				else
					hungerWithFoodBar=80;
				
				if(saturationWithFood<maxHunger)
					saturationWithFoodBar = (int)Math.round(80 * (saturationWithFood / maxHunger));
				else
					saturationWithFoodBar=80;
				
				int[] rgbHungerHand = getRGB(SimpleBarsConfigs.colorHungerInHand.get());
				RenderSystem.m_157429_(rgbHungerHand[0]/255f, rgbHungerHand[1]/255f, rgbHungerHand[2]/255f, 1);
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/bar1.png"));
				// Preview strip covers only the gain: it starts at the projected fill's left edge
				// and is hungerWithFoodBar - hungerBar wide. For example, hunger 10 (40 px) plus
				// food 6 gives 16 (64 px), so the strip is 24 px wide at posX + 27, just left of the
				// current fill.
				Gui.m_93133_(event.getMatrixStack(), posX + 11 + (80-hungerWithFoodBar), posY - 42, 0, 0, hungerWithFoodBar-hungerBar, 9, 80, 9);
				
				int[] rgbSatHand = getRGB(SimpleBarsConfigs.colorSaturationInHand.get());
				RenderSystem.m_157429_(rgbSatHand[0]/255f, rgbSatHand[1]/255f, rgbSatHand[2]/255f, 1);
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/bar1.png"));
				// Same gain-only strip as the hunger preview, 3 px tall, measured against the
				// current saturation fill.
				Gui.m_93133_(event.getMatrixStack(), posX + 11 + (80-saturationWithFoodBar), posY - 42, 0, 0, saturationWithFoodBar-saturationBar, 3, 80, 3);
				RenderSystem.m_157429_(1, 1, 1, 1);
			}
			
			//ARMOR
			double armor = entity.m_21230_();
			// The armor row is drawn only when armor is positive. It sits one row above health, at
			// posY - 56.
			if(armor>0)
			{
				double maxArmor = 20.0;
				int armorBar = (int)Math.round(80 * (armor / maxArmor));
			
				double toughness = entity.m_21051_(Attributes.f_22285_).m_22135_();
				double maxToughness = 20.0;
				int toughnessBar = (int)Math.round(80 * (toughness / maxToughness));
				
				int armorDigits = String.valueOf((int)armor).length();
				// The toughness label sits left of the armor label, so its offset includes the
				// armor digits.
				int toughnessDigits = String.valueOf((int)toughness).length() + armorDigits;
				
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "" + (int)armor, posX - 104 - armorDigits * 6, posY - 54, -1);
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "" + (int)toughness, posX - 119 - toughnessDigits * 6, posY - 54, -1);
			
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/barframe1.png"));
				Gui.m_93133_(event.getMatrixStack(), posX - 92, posY - 56, 0, 0, 82, 11, 82, 11);
				int[] rgbArmor = getRGB(SimpleBarsConfigs.colorArmor.get());
				RenderSystem.m_157429_(rgbArmor[0]/255f, rgbArmor[1]/255f, rgbArmor[2]/255f, 1);
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/bar1.png"));
				Gui.m_93133_(event.getMatrixStack(), posX - 91, posY - 55, 0, 0, armorBar, 9, 80, 9);
				// The toughness strip is 3 px over the top of the armor fill and is skipped at
				// zero toughness.
				if(toughness>0)
				{
					int[] rgbToughness = getRGB(SimpleBarsConfigs.colorArmorToughness.get());
					RenderSystem.m_157429_(rgbToughness[0]/255f, rgbToughness[1]/255f, rgbToughness[2]/255f, 1);
					RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/bar1.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 91, posY - 55, 0, 0, toughnessBar, 3, 80, 3);
				}
				
				RenderSystem.m_157429_(1, 1, 1, 1);
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/armoricon.png"));
				Gui.m_93133_(event.getMatrixStack(), posX - 102, posY - 55, 0, 0, 9, 9, 9, 9);
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/armortoughnessicon.png"));
				// The toughness icon sits left of the armor number, shifted by the armor digit
				// count.
				Gui.m_93133_(event.getMatrixStack(), posX - 117 - armorDigits * 6, posY - 55, 0, 0, 9, 9, 9, 9);
			}
			
			//AIR
			if(entity.m_20146_()<300)
			{
				// This block runs only while the value is below 300. Negative values are clamped
				// to 0 so the bar width never goes negative; for example, 150 gives 40 px.
				double air= entity.m_20146_();
				if(air<0)
					air=0;
				double maxAir= 300.0;
				int airBar = (int)Math.round(80 * (air / maxAir));
				int airDigits = String.valueOf((int)air).length();
	
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/barframe1.png"));
				// The air bar is centred horizontally and drawn just below the screen centre, not
				// in the hotbar rows.
				Gui.m_93133_(event.getMatrixStack(), posX2 - 40, posY2 + 19, 0, 0, 82, 11, 82, 11);
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "" + (int)air, posX2 - 53 - airDigits * 6, posY2 + 18, -1);
	
				int[] rgbAir = getRGB(SimpleBarsConfigs.colorAir.get());
				RenderSystem.m_157429_(rgbAir[0]/255f, rgbAir[1]/255f, rgbAir[2]/255f, 1);
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/bar1.png"));
				Gui.m_93133_(event.getMatrixStack(), posX2 - 39, posY2 + 20, 0, 0, airBar, 9, 80, 9);
		
				RenderSystem.m_157429_(1, 1, 1, 1);
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/bubbleicon.png"));
				Gui.m_93133_(event.getMatrixStack(), posX2 - 52, posY2 + 19, 0, 0, 9, 9, 9, 9);
			}
			
			//HORSE HEALTH
			if (entity.m_20202_() instanceof Horse && entity.m_20202_()!=null){
				// The horse's values fall back to -1 when the mount is not a LivingEntity.
				Entity horse = entity.m_20202_();
				double horseHealth = horse instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1;
				double maxHorseHealth = horse instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1;
				// The ratio is capped at 80 px so current health above max cannot overflow the
				// frame.
				int horseHealthBar = (int)Math.round(80 * (horseHealth / maxHorseHealth));
				if(horseHealthBar>80)
					horseHealthBar=80;
				
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/barframe1.png"));
				Gui.m_93133_(event.getMatrixStack(), posX + 10, posY - 56, 0, 0, 82, 11, 82, 11);
				int[] rgbHorse = getRGB(SimpleBarsConfigs.colorHorseHealth.get());
				RenderSystem.m_157429_(rgbHorse[0]/255f, rgbHorse[1]/255f, rgbHorse[2]/255f, 1);
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/bar1.png"));
				Gui.m_93133_(event.getMatrixStack(), posX + 11 + (80-horseHealthBar), posY - 55, 0, 0, horseHealthBar, 9, 80, 9);
				// The label is clamped the same way, so it never shows more than max health.
				if(horseHealth>maxHorseHealth)
					horseHealth=maxHorseHealth;
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "" + (int)horseHealth, posX + 4, posY - 54, -12829636);
			
				RenderSystem.m_157429_(1, 1, 1, 1);
				RenderSystem.m_157456_(0, new ResourceLocation("simple_bars:textures/screens/horsehearticon.png"));
				Gui.m_93133_(event.getMatrixStack(), posX + 93, posY - 55, 0, 0, 9, 9, 9, 9);
			}
			
			// These calls set back the render state changed at the top of the handler, and the
			// colour is reset to white for whatever draws next.
			RenderSystem.m_69458_(true);
			RenderSystem.m_69453_();
			RenderSystem.m_69482_();
			RenderSystem.m_69461_();
			RenderSystem.m_157429_(1, 1, 1, 1);
		}
	}
}
